package cn.jy.ad.code;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class ViewLayoutTask implements Runnable {
    public final NativeAdViewHost owner;

    public ViewLayoutTask(NativeAdViewHost host) {
        this.owner = host;
    }

    @Override
    public void run() {
        NativeAdView view = this.owner.adView;
        Context ctx = view.context;

        try {
            view.addView(view.createContentView(ctx));
            view.initChildren(ctx);
            view.setBackgroundColor(-1);
        } catch (Exception e) {
            if (view.loadListener != null) {
                view.loadListener.onViewLoadFailed(-1, e.getMessage());
            }
            return;
        }

        try {
            int viewWidth = view.getWidth();
            int layoutWidth = AdUtils.calcAdWidth(view.context, view.adSlot, viewWidth, view.adWidth, view.adHeight);
            // halve the width in landscape
            if (ScreenUtils.getOrientation(ctx) == 2) {
                layoutWidth = (int)(layoutWidth / 2.2D);
            }

            if (view.adSlot.isExpress() && view.adWidth > 0.0F && view.adHeight > 0.0F) {
                ViewGroup.LayoutParams lp = view.getLayoutParams();
                if (lp != null) {
                    lp.width = layoutWidth;
                    view.setLayoutParams(lp);
                } else {
                    FrameLayout.LayoutParams fp = new FrameLayout.LayoutParams(layoutWidth, -2);
                    fp.gravity = 17;
                    view.setLayoutParams(fp);
                }
            }

            view.applyWidth(layoutWidth);
            view.render(view.renderData, layoutWidth);
        } catch (Exception e) {
            if (view.loadListener != null) {
                view.loadListener.onViewLoadFailed(-1, e.getMessage());
            }
        }

    }
}
