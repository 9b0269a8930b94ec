/*
 * Holds an ad view's bounds rectangle plus a width and height; setBounds overwrites the rectangle
 * in place.
 */
package cn.jy.ad.code;

import android.graphics.Rect;

public class AdViewInfo {
    public final Rect bounds = new Rect();
    public int width;
    public int height;

    public void setBounds(int left, int top, int right, int bottom) {
        bounds.set(left, top, right, bottom);
    }
}
