/*
 * Feed ad abstraction whose only member exposes an extra base ad object.
 */
package cn.jy.ad.code;

public interface FeedAd {
    BaseAd getExtra();
}
