/*
 * Polls every 500 ms. It reports the media player's current position to the listener, then
 * re-posts itself on the player's handler. The loop stops when the media player or listener is
 * null, or when cancel removes the pending post.
 */
package cn.jy.ad.code;

public class ProgressPoller implements Runnable {
    public final VideoPlayer player;

    public ProgressPoller(VideoPlayer player) {
        this.player = player;
    }

    @Override
    public void run() {
        if (player.mediaPlayer != null && player.playerListener != null) {
            player.playerListener.onProgress(player, player.mediaPlayer.getCurrentPosition(), 0);
            player.handler.postDelayed(this, 500);
        }
    }

    public void cancel() {
        player.handler.removeCallbacks(this);
    }
}
