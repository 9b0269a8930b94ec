/*
 * Ad lifecycle callbacks for error, click, show and close, plus the bid hooks inherited from
 * AdCallback.
 */
package cn.jy.ad.code;

import android.view.View;

public interface AdEventListener extends AdCallback {
    void onAdError(int type, int code, String message);

    void onAdClick(View view);

    void onAdShow();

    void onAdClose();
}
