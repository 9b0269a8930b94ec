package cn.jy.ad.code;

import android.view.View;

/**
 * Receives the touched view and a press/release state, as built by TouchClickHandler.
 */
public interface TouchCallback {
    void onTouch(View view, ClickState state);
}
