/*
 * Groups an ad's image view with an optional cover view; both fields are set directly.
 */
package cn.jy.ad.code;

import android.view.View;
import android.widget.ImageView;

public class ImageAdLayout {
    public ImageView imageView;
    public View coverView;
}
