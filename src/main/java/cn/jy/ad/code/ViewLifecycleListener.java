package cn.jy.ad.code;

import android.view.View;

/**
 * Hooks called after attach and on click, plus an optional no-op state reset.
 */
public interface ViewLifecycleListener {
    void postAttach(View view);

    void onClickView(View view);

    default void onStateReset(View view) {
    }
}
