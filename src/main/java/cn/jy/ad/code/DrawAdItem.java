/*
 * One draw-feed ad: express view, rendering, teardown, listeners and download listener.
 */
package cn.jy.ad.code;

import android.view.View;

import java.util.List;

public interface DrawAdItem {
    View getNativeExpressView();

    void render();

    void destroy();

    List getListeners();

    void setListener(AppDownloadListener listener);
}
