/*
 * Callback fired when a content page's video button is clicked.
 */
package cn.jy.ad.code;

public interface VideoBtnClickCallback {
    void onVideoBtnClick();
}
