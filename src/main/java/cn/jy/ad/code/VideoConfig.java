package cn.jy.ad.code;

/**
 * Plain settings for video ads: autoplay policy, mute flags, and whether to show cover, progress
 * bar, detail page and user controls.
 */
public class VideoConfig {
    public int autoPlayPolicy;
    public boolean autoPlayMuted;
    public boolean detailPageMuted;
    public boolean needCoverImage;
    public boolean needProgressBar;
    public boolean enableDetailPage;
    public boolean enableUserControl;
}
