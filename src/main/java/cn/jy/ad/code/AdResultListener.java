/*
 * Turns a splash load's ad list into an event on the listener of the holder's owner. A non-empty
 * list reports the owner as loaded. A null or empty list reports an error with type 1 and code -1.
 * Nothing is reported when there is no holder or no listener.
 */
package cn.jy.ad.code;

import java.util.List;

public class AdResultListener {
    public final SplashNativeAd loader;

    public AdResultListener(SplashNativeAd loader) {
        this.loader = loader;
    }

    public void onResult(List ads) {
        SplashAdHolder holder = loader.adHolder;
        if (holder != null && holder.owner.eventListener != null) {
            // The cast requires the owner's listener to be a SplashEventListener; any other type
            // throws ClassCastException.
            SplashEventListener listener = (SplashEventListener) holder.owner.eventListener;
            if (ads != null && !ads.isEmpty()) {
                listener.onLoaded(holder.owner);
            } else {
                listener.onError(1, -1, "ads is empty");
            }
        }
    }
}
