package cn.jy.ad.code;

/**
 * Plain data for a video: URL, cover URL, file size and dimensions.
 */
public class VideoInfo {
    public String url;
    public String coverUrl;
    public long fileSize;
    public int width;
    public int height;
}
