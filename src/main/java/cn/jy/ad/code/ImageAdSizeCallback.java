package cn.jy.ad.code;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.Gravity;
import android.widget.FrameLayout;

public class ImageAdSizeCallback
implements BitmapLoadListener {

    public final ImageAdLayout viewHolder;
    public final Activity activity;

    public ImageAdSizeCallback(ImageAdLayout viewHolder, Activity activity) {
        this.viewHolder = viewHolder;
        this.activity = activity;
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap) {
        final int w = bitmap.getWidth();
        final int h = bitmap.getHeight();
        boolean horizontal = w > h;
        if (horizontal) {
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams)viewHolder.imageView.getLayoutParams();
            layoutParams.width = DeviceUtils.getScreenWidth(activity.getApplicationContext());
            layoutParams.height = (int)((float)layoutParams.width / ((float)w / (float)h));
            layoutParams.gravity = Gravity.CENTER;
            viewHolder.imageView.setLayoutParams(layoutParams);

            FrameLayout.LayoutParams coverParams = (FrameLayout.LayoutParams)viewHolder.coverView.getLayoutParams();
            coverParams.width = layoutParams.width;
            coverParams.height = layoutParams.height;
            coverParams.gravity = Gravity.CENTER;
            viewHolder.coverView.setLayoutParams(coverParams);
        }
    }
}
