/*
 * Holds an ad type, its callback, and the renderers and feed ads tied to one express load. Only
 * the type is fixed; the rest are mutable fields assigned from outside.
 */
package cn.jy.ad.code;

public class ExpressAdLoader {
    public final int adType;
    public AdCallback callback;
    public BaseExpressAd renderingAd;
    public AdRenderer renderer;
    public FeedAd loadedAd;
    public FeedAd feedAd;

    public ExpressAdLoader(int adType, AdCallback callback) {
        this.adType = adType;
        this.callback = callback;
    }
}
