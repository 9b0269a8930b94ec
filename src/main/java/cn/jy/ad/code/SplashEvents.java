/*
 * A marker extension of SplashAdData that adds no methods.
 */
package cn.jy.ad.code;

public interface SplashEvents extends SplashAdData {
}
