/*
 * Turns a failed video load into the view callback's onVideoError; a success or a missing callback
 * does nothing.
 */
package cn.jy.ad.code;

public class ExpressVideoCallback implements AdLoadCallback {
    public final NativeVideoView view;

    public ExpressVideoCallback(NativeVideoView view) {
        this.view = view;
    }

    @Override
    public void onResult(boolean success) {
        if (!success && view.callback != null) {
            view.callback.onVideoError();
        }
    }
}
