package cn.jy.ad.code;

import android.view.MotionEvent;
import android.view.View;

public class TouchClickHandler extends TouchHost implements View.OnTouchListener, View.OnClickListener {
    public final AdViewImpl host;
    public int clickMode;

    public TouchClickHandler(AdViewImpl host, TouchRecord record, NativeAdRequest request) {
        this.host = host;
        trackData = record;
        clickContext = new ClickContext(host.bindHelper, record);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        trackData.record(event);
        return false;
    }

    @Override
    public void onClick(View v) {
        host.onClickView(v);
        clickView = v;
        new DownloadClickListener(this).onClick(v);
    }
}
