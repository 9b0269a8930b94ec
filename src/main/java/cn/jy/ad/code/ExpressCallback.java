/*
 * View load listener that also receives a notice when the express ad's video fails.
 */
package cn.jy.ad.code;

public interface ExpressCallback extends ViewLoadListener {
    void onVideoError();
}
