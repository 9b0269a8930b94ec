/*
 * Pairs a native adapter with an already built express view and returns that view unchanged on
 * request.
 */
package cn.jy.ad.code;

import android.view.View;

public class GmExpressAd {
    public final GMNativeAdapter adapter;
    public final View expressView;

    public GmExpressAd(GMNativeAdapter adapter, View expressView) {
        this.adapter = adapter;
        this.expressView = expressView;
    }

    public View getNativeExpressView() {
        return expressView;
    }
}
