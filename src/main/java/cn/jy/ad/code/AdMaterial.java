/*
 * Immutable holder for an ad video's URL.
 */
package cn.jy.ad.code;

public class AdMaterial {
    public final String videoUrl;

    public AdMaterial(String videoUrl) {
        this.videoUrl = videoUrl;
    }
}
