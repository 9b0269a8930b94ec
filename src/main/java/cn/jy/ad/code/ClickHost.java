/*
 * Interface for objects that handle a click through one no-argument method.
 */
package cn.jy.ad.code;

public interface ClickHost {
    void handleClick();
}
