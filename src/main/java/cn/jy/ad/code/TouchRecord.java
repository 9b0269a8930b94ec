/*
 * Keeps the coordinates and wall-clock times of the latest press and release on a view.
 */
package cn.jy.ad.code;

import android.view.MotionEvent;

public class TouchRecord {
    public float downX;
    public float downY;
    public float upX;
    public float upY;
    public long downTime;
    public long upTime;

    /**
     * Only down and up are stored; move and cancel events leave the fields unchanged. Coordinates
     * are relative to the touched view.
     */
    public void record(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            downY = event.getY();
            downTime = System.currentTimeMillis();
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            upX = event.getX();
            upY = event.getY();
            upTime = System.currentTimeMillis();
        }
    }
}
