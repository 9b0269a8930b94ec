/*
 * Source of an ad's template and its id.
 */
package cn.jy.ad.code;

public interface AdSource {
    AdTemplate getAdInfo();

    String getAdId();
}
