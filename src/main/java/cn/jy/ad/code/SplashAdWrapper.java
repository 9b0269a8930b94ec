/*
 * Pairs a splash ad with its listener adapter. show shows the ad in its container. destroy clears
 * the adapter's listener first, then destroys the ad.
 */
package cn.jy.ad.code;

public class SplashAdWrapper {
    public final SplashAdListenerAdapter adapter;
    public final SplashAdData ad;

    public SplashAdWrapper(SplashAdListenerAdapter adapter, SplashAdData ad) {
        this.adapter = adapter;
        this.ad = ad;
    }

    public void show() {
        ad.showInContainer();
    }

    public void destroy() {
        adapter.listener = null;
        ad.destroy();
    }
}
