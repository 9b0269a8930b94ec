/*
 * Receives per-ad events for a draw ad: click, show, render result with size or error, and video
 * load, error, start, pause, resume, progress and completion. Each call names the ad item it
 * concerns.
 */
package cn.jy.ad.code;

import android.view.View;

public interface DrawEventListener {
    void onAdClicked(DrawAdItem ad, View view);

    void onAdShow(DrawAdItem ad);

    void onRenderSuccess(DrawAdItem ad, float width, float height);

    void onRenderFail(DrawAdItem ad, int code, String msg);

    void onVideoLoad(DrawAdItem ad);

    void onVideoError(DrawAdItem ad, int code, String msg);

    void onVideoStart(DrawAdItem ad);

    void onVideoPaused(DrawAdItem ad);

    void onVideoResume(DrawAdItem ad);

    void onVideoProgress(DrawAdItem ad, long current, long total);

    void onVideoComplete(DrawAdItem ad);
}
