// Stand-in for the JD ad SDK.
package com.jd.ad.sdk.imp;

import android.view.View;

public interface JadListener {
    void onAdClicked();

    void onAdDismissed();

    void onAdExposure();

    void onAdLoadFailed(int code, String msg);

    void onAdLoadSuccess();

    void onAdRenderFailed(int code, String msg);

    void onAdRenderSuccess(View view);
}
