/*
 * An ad that is given an AdCallback and can be told to load.
 */
package cn.jy.ad.code;

public interface LoadableAd {
    void setCallback(AdCallback callback);

    void loadAd();
}
