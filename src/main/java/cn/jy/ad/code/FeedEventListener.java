/*
 * Marker subtype of the ad event listener that adds no methods of its own.
 */
package cn.jy.ad.code;

public interface FeedEventListener extends AdEventListener {
}
