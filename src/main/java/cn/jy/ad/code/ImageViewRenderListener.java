/*
 * Passes the render outcome to the builder's callback and, only after a success, also tells the
 * builder that rendering happened.
 */
package cn.jy.ad.code;

public class ImageViewRenderListener {
    public final AdViewBuilder builder;

    public ImageViewRenderListener(AdViewBuilder builder) {
        this.builder = builder;
    }

    public void onRender(boolean success) {
        builder.notifyCallback(success);
        if (success) {
            AdViewBuilder.notifyRender(builder);
        }
    }
}
