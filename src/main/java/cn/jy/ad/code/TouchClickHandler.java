/*
 * Turns touches and clicks on an ad view into click handling. Every touch event is recorded; in
 * mode 2 each finger lift is treated as a click. Ordinary clicks notify the host and then run
 * download click handling.
 */
package cn.jy.ad.code;

import android.view.MotionEvent;
import android.view.View;

public class TouchClickHandler extends TouchHost implements View.OnTouchListener, View.OnClickListener {
    public final AdViewImpl host;
    public int clickMode;

    public TouchClickHandler(AdViewImpl host, TouchRecord record, NativeAdRequest request) {
        this.host = host;
        trackData = record;
        clickContext = new ClickContext(host.downloadHelper, record);
        // Uses the identity hash as a string, so each handler instance gets its own key.
        listenerKey = String.valueOf(System.identityHashCode(this));
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        trackData.record(event);
        if (clickMode == 2 && event.getActionMasked() == MotionEvent.ACTION_UP) {
            ClickState state = new ClickState();
            state.pressed = true;
            state.released = true;
            new TouchClickListener(this).onTouch(v, state);
        }
        // Returning true in mode 2 consumes the touch, so the view's own click path and onClick do
        // not run in that mode.
        return clickMode == 2;
    }

    @Override
    public void onClick(View v) {
        host.onClickView(v);
        clickView = v;
        new DownloadClickListener(this).onClick(v);
    }
}
