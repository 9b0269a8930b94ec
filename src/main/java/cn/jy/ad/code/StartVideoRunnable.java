/*
 * A Runnable that starts the ad's native video when it runs. The ad's nativeAdData must be
 * non-null by then.
 */
package cn.jy.ad.code;

public class StartVideoRunnable implements Runnable {
    public final NativeUnifiedAd ad;

    public StartVideoRunnable(NativeUnifiedAd ad) {
        this.ad = ad;
    }

    @Override
    public void run() {
        ad.nativeAdData.startVideo();
    }
}
