/*
 * Hides the ad view's container when rendering fails. It does nothing on success, or when the
 * builder has been released to null or has no container.
 */
package cn.jy.ad.code;

import android.view.View;

public class NativeRenderCallback implements AdLoadCallback {
    public final AdViewImpl adView;

    public NativeRenderCallback(AdViewImpl adView) {
        this.adView = adView;
    }

    @Override
    public void onResult(boolean success) {
        AdViewBuilder builder = adView.viewBuilder;
        if (!success && builder != null && builder.container != null) {
            builder.container.setVisibility(View.GONE);
        }
    }
}
