// Stand-in for the GDT (Tencent) ad SDK.
package com.qq.e.ads.interstitial2;

import android.app.Activity;
import android.text.TextUtils;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.comm.util.AdError;
import com.qq.e.comm.util.AdRecord;

import java.util.Map;

/**
 * Here loadAD reports receipt and render before returning, with local material, and show only
 * reports exposure, whereas the real SDK fetches the ad and displays it.
 */
public class UnifiedInterstitialAD {
    public AdRecord record;
    public final String posId;
    public final UnifiedInterstitialADListener listener;
    public final String token;
    public VideoOption videoOption;
    public boolean loaded;
    public Map winInfo;
    public Map lossInfo;

    public UnifiedInterstitialAD(Activity activity, String posId, UnifiedInterstitialADListener listener) {
        this(activity, posId, listener, null, null);
    }

    public UnifiedInterstitialAD(Activity activity, String posId, UnifiedInterstitialADListener listener, Map params, String token) {
        this.posId = posId;
        this.listener = listener;
        this.token = token;
    }

    public void setVideoOption(VideoOption option) {
        videoOption = option;
    }

    public void loadAD() {
        if (TextUtils.isEmpty(posId)) {
            listener.onNoAD(new AdError(5004, "empty posId"));
            return;
        }
        loaded = true;
        record = AdRecord.of(posId, 1);
        listener.onADReceive();
        listener.onRenderSuccess();
    }

    public void show(Activity activity) {
        listener.onADExposure();
    }

    public boolean isValid() {
        return loaded;
    }

    public int getInteractionType() {
        return 1;
    }

    public void destroy() {
        loaded = false;
    }

    public void sendWinNotification(Map info) {
        winInfo = info;
    }

    public void sendLossNotification(Map info) {
        lossInfo = info;
    }
}
