package cn.jy.ad.code;

import android.view.View;

/**
 * Reports whether an ad view loaded, with a code and message on failure.
 */
public interface ViewLoadListener {
    void onViewLoaded(View view);

    void onViewLoadFailed(int code, String message);
}
