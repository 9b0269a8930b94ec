/*
 * Holds the container for an express ad and, when an image URL is given, fills it with an
 * ImageView whose bitmap loads asynchronously. The title, description and button text are only
 * stored. The view field points at the container once any child has been added.
 */
package cn.jy.ad.code;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class ExpressViewHolder {
    public final FrameLayout container;
    public View view;
    public String title;
    public String desc;
    public String buttonText;

    public ExpressViewHolder(Activity activity, int platform, FrameLayout container, String imageUrl) {
        this.container = container;
        // A null URL leaves the container empty and view null until setAdView is called.
        if (imageUrl != null) {
            ImageView image = new ImageView(container.getContext());
            ImageRequest request = new ImageRequest();
            request.url = imageUrl;
            // The request runs in the background; the image appears later on the main thread, or
            // stays blank if loading fails.
            request.load(image);
            setAdView(image);
        }
    }

    public void setAdView(View adView) {
        container.addView(adView);
        // Each call adds another child, and view becomes the container itself rather than the
        // added child.
        view = container;
    }

    public void setTexts(String title, String desc, String buttonText) {
        this.title = title;
        this.desc = desc;
        this.buttonText = buttonText;
    }
}
