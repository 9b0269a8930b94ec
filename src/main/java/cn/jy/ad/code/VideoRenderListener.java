package cn.jy.ad.code;

/**
 * Tells its AdViewBuilder through notifyRender when the video has rendered.
 */
public class VideoRenderListener {
    public final AdViewBuilder builder;

    public VideoRenderListener(AdViewBuilder builder) {
        this.builder = builder;
    }

    public void onRender() {
        AdViewBuilder.notifyRender(builder);
    }
}
