/*
 * A loaded splash ad that can be shown in its container and destroyed.
 */
package cn.jy.ad.code;

public interface SplashAdData {
    void showInContainer();

    void destroy();
}
