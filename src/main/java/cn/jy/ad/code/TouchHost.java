/*
 * Shared touch and click state for ad views; clicks start enabled and touch handling starts
 * disabled.
 */
package cn.jy.ad.code;

import android.view.View;

public class TouchHost {
    public boolean touchEnabled;
    public boolean clickEnabled = true;
    public boolean clickReported;
    public ClickContext clickContext;
    public View clickView;
    public TouchRecord trackData;
    public String listenerKey;
}
