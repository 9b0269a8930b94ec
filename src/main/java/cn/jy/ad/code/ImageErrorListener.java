/*
 * Runnable form of an image load failure that reports false to the builder's callback.
 */
package cn.jy.ad.code;

public class ImageErrorListener implements Runnable {
    public final AdViewBuilder builder;

    public ImageErrorListener(AdViewBuilder builder) {
        this.builder = builder;
    }

    @Override
    public void run() {
        builder.notifyCallback(false);
    }
}
