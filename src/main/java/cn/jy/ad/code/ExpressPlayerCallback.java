/*
 * Player core whose release sets the shared video listener's mute flag and removes every child
 * from the native video view.
 */
package cn.jy.ad.code;

public class ExpressPlayerCallback implements PlayerCore {
    public final NativeVideoView view;
    public final VideoListener listener;

    public ExpressPlayerCallback(NativeVideoView view, VideoListener listener) {
        this.view = view;
        this.listener = listener;
    }

    @Override
    public void release() {
        listener.mute = true;
        view.removeAllViews();
    }
}
