/*
 * Callbacks a native ad view uses to bind its clickable views, report a failed render and report
 * closing.
 */
package cn.jy.ad.code;

import android.view.ViewGroup;

import java.util.List;

public interface NativeInteractionListener {
    void bindInteraction(ViewGroup container, List clickViews);

    void onRenderFail();

    void onAdClose();
}
