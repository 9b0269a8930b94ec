/*
 * When run, reports the message to the adapter's callback with type 0 and code -1, but only if
 * that callback is an AdEventListener.
 */
package cn.jy.ad.code;

public class ErrorRunnable implements Runnable {
    public final AdBaseAdapter adapter;
    public final String message;

    public ErrorRunnable(AdBaseAdapter adapter, String message) {
        this.adapter = adapter;
        this.message = message;
    }

    @Override
    public void run() {
        AdCallback callback = adapter.callback;
        if (callback instanceof AdEventListener) {
            ((AdEventListener) callback).onAdError(0, -1, message);
        }
    }
}
