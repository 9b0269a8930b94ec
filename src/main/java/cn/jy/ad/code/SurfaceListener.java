/*
 * Starts video playback once a TextureView surface exists: it binds the surface to the player's
 * MediaPlayer, sets the URL and prepares asynchronously. Setup failures are reported through the
 * view's media listener.
 */
package cn.jy.ad.code;

import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.TextureView;

public class SurfaceListener implements TextureView.SurfaceTextureListener {
    public final VideoPlayer player;
    public final String url;

    public SurfaceListener(VideoPlayer player, String url) {
        this.player = player;
        this.url = url;
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
        // The MediaPlayer state machine needs the data source before prepareAsync, and the
        // prepared listener is set first so its callback cannot be missed.
        try {
            player.mediaPlayer.setSurface(new Surface(texture));
            player.mediaPlayer.setDataSource(url);
            player.mediaPlayer.setOnPreparedListener(new VideoPreparedListener(player));
            player.mediaPlayer.prepareAsync();
        } catch (Exception e) {
            // Errors carry codes 0, 0 and the exception message; with no callback or no media
            // listener the error is dropped.
            if (player.callback != null && player.callback.view.mediaListener != null) {
                player.callback.view.mediaListener.onVideoError(0, 0, e.getMessage());
            }
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
        // Returning true tells the TextureView to release the SurfaceTexture itself.
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture texture) {
    }
}
