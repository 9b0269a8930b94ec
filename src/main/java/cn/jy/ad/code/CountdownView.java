package cn.jy.ad.code;

import android.content.Context;
import android.graphics.Color;
import android.widget.FrameLayout;
import android.widget.TextView;

public class CountdownView extends AdBaseView {
    public TextView numberView;

    public void setTextNumber(int number) {
        if (this.numberView != null) {
            if (number > 0) {
                this.numberView.setText(String.format("", " " + number));
            } else {
                this.numberView.setText(String.format("", ""));
            }

        }
    }

    @Override
    public void initViews(int width, int height) {
        Context context = this.getContext();
        this.setBackground(UiUtils.roundRect(height / 2, Color.parseColor("")));
        this.numberView = new TextView(context);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(width, height);
        layoutParams.gravity = 17;
        this.numberView.setLayoutParams(layoutParams);
        this.numberView.setTextColor(-1);
        this.numberView.setTextSize(0, (float)((int)(height * 0.45)));
        this.numberView.setGravity(17);
        this.addView(this.numberView);
    }

    public CountdownView(Context context) {
        super(context);
    }

    @Override
    public void bind(ViewStyle style, int width, int number) {
        super.bind(style, width, (int)(width * 0.45F));
        this.setTextNumber(number);
    }
}
