/*
 * Holds a feed request's position id, ad count and result listener in final fields.
 */
package cn.jy.ad.code;

public class KsFeedRequest {
    public final String posId;
    public final int count;
    public final FeedLoadListener callback;

    public KsFeedRequest(String posId, int count, FeedLoadListener callback) {
        this.posId = posId;
        this.count = count;
        this.callback = callback;
    }
}
