/*
 * Builds an ad row entirely in code, laid out horizontally by LinearLayout's default orientation.
 * The row holds an icon loaded from iconUrl through ImageRequest, a vertical column with the title
 * and the description, and a trailing Button. The button's initial text comes from buttonText, and
 * setButtonText can change it later.
 */
package cn.jy.ad.code;

import android.content.Context;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class AdButtonView extends LinearLayout {
    public final Button button;

    public AdButtonView(Context context, boolean appAd, String title, String desc, String iconUrl, String buttonText) {
        super(context);
        ImageView icon = new ImageView(context);
        ImageRequest request = new ImageRequest();
        request.url = iconUrl;
        request.load(icon);
        addView(icon);
        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(VERTICAL);
        TextView titleView = new TextView(context);
        titleView.setText(title);
        texts.addView(titleView);
        TextView descView = new TextView(context);
        descView.setText(desc);
        texts.addView(descView);
        // Width 0 with weight 1 gives the text column all the space left after the icon and the
        // button; -2 is WRAP_CONTENT for the height.
        addView(texts, new LayoutParams(0, -2, 1));
        button = new Button(context);
        addView(button);
        setButtonText(buttonText);
    }

    public void setButtonText(String text) {
        button.setText(text);
    }
}
