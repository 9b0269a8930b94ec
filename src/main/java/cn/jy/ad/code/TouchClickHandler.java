package cn.jy.ad.code;

import android.view.MotionEvent;
import android.view.View;

public class TouchClickHandler implements View.OnTouchListener, View.OnClickListener {
    public final AdViewImpl host;
    public final TouchRecord record;
    public final NativeAdRequest request;
    public int clickMode;

    public TouchClickHandler(AdViewImpl host, TouchRecord record, NativeAdRequest request) {
        this.host = host;
        this.record = record;
        this.request = request;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        record.record(event);
        return false;
    }

    @Override
    public void onClick(View v) {
        AdViewImpl.onViewClick(host, v);
    }
}
