/*
 * Maps a boolean load result onto the public full-screen video listener. Success means cached, and
 * failure reports -1, -1 with "load fail". A null listener ignores both.
 */
package cn.jy.ad.code;

import cn.jy.ad.sdk.ads.video.FullScreenVideoAdListener;

public class FullScreenVideoAdHandler {
    public final FullScreenVideoAdListener listener;

    public FullScreenVideoAdHandler(FullScreenVideoAdListener listener) {
        this.listener = listener;
    }

    public void onLoadResult(boolean success) {
        if (listener == null) {
            return;
        }
        if (success) {
            listener.onFullScreenVideoCached();
        } else {
            listener.onError(-1, -1, "load fail");
        }
    }
}
