/*
 * On release, clears the ad view's builder, so NativeRenderCallback then finds no builder and does
 * nothing.
 */
package cn.jy.ad.code;

public class NativePlayerCallback implements PlayerCore {
    public final AdViewImpl adView;

    public NativePlayerCallback(AdViewImpl adView) {
        this.adView = adView;
    }

    @Override
    public void release() {
        adView.viewBuilder = null;
    }
}
