/*
 * Banner callbacks: failure and error with type, code and message, a click with its view, and the
 * loaded banner object.
 */
package cn.jy.ad.code;

import android.view.View;

public interface BannerAdListener extends AdEventListener {
    void onAdFailed(int type, int code, String message);

    void onError(int type, int code, String message);

    void onAdClicked(View view);

    void onLoaded(Object banner);
}
