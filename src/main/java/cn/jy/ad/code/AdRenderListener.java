package cn.jy.ad.code;

import android.widget.FrameLayout;

/**
 * Asked to draw an ad into the given container.
 */
public interface AdRenderListener {
    void render(FrameLayout container);
}
