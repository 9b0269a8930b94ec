/*
 * Ad event listener that also receives an untyped list of loaded feed ads.
 */
package cn.jy.ad.code;

import java.util.List;

public interface FeedLoadListener extends AdEventListener {
    void onFeedLoad(List ads);
}
