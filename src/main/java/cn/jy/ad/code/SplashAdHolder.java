/*
 * Keeps a reference to the SplashAdBase that owns it.
 */
package cn.jy.ad.code;

public class SplashAdHolder {
    public final SplashAdBase owner;

    public SplashAdHolder(SplashAdBase owner) {
        this.owner = owner;
    }
}
