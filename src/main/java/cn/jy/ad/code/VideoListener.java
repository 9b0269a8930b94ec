package cn.jy.ad.code;

/**
 * Render listener base carrying a mute flag for subclasses.
 */
public abstract class VideoListener implements AdRenderListener {
    public boolean mute;
}
