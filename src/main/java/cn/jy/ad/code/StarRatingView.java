package cn.jy.ad.code;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

public class StarRatingView
extends LinearLayout {
    public int iconSize;

    public StarRatingView(Context context, int size) {
        super(context);
        this.iconSize = size;
        this.initViews(context);
    }

    public final void initViews(Context context) {
        this.setOrientation(0);
        this.setGravity(17);
        this.setLayoutParams(new LinearLayout.LayoutParams(-2, -2));
        for (int i = 0; i < 5; ++i) {
            int imageSize = this.iconSize;
            FrameLayout frameLayout = new FrameLayout(context);
            int imageMargin = imageSize / 3;
            ImageView imageView = new ImageView(context);
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(imageSize, imageSize);
            layoutParams.rightMargin = imageMargin;
            imageView.setLayoutParams(layoutParams);
            String iconBase64 = "iVBORw0KGgoAAAANSUhEUgAAACAAAAAeCAYAAABNChwpAAAB00lEQVRIx8WWy23bQBCGvxnBDyAHqwNTacB0bk4sYMUK0kGCVOC4ACtJA0E6SAUpwdyDEF/lCqgOzKuCcCcXwTZiSloSpDQ3Arv8//12Hgt7Dmm70XI35EDfo1KyrOYy8YvdGvidFUCy+lywDOcy8WXT/2gr8bts+kwcIOFQr3ZCwHKXcKT5fwYASpZh1JRCcwLH+qFGHGDYhoJ0dPrWFJoROJAvG8RbUZCGpy8iljaioHFZ7xIO9Xuk1yFHOrWZSxsRsDuXYIMU4xQLI1ROgXQL8piYY1Ji4R7RglDdI5Ry6ecAEpFYfcWCZZhoRGL1FQnHOlVUTvY2iYIkShV+7M9A9VVl7D0hnGP2sDNhsweqMJGx909VMHMpKr9ARr2Lm2WPVfCi3k1u+zNhBWKZXDy9HaS26fRi4qX42lbcvYl68bWtWC78gr963d3h+VwnvnkWDCztzICsJ6kbpsRZh0/fs+YGrMP2bLg2BNIOSyCx3A2jDcTO8kbxqp5oPYEwSKLAmuVgBWBbV//RNN6ABrdVuAqZvMszeZu/JoRP241YEwOcbBUee/+YLpf+Z7yRiEepzVyKyC0iw9UA8QT79lx0493M3EdUbkCS1f4StTd1zegfVK/S2bBvuq0AAAAASUVORK5CYII=";
            imageView.setImageBitmap(ViewUtils.decodeBitmap(iconBase64));
            frameLayout.addView(imageView);
            this.addView(frameLayout);
        }
    }
}
