/*
 * Callback for a content page load: it receives the page on success, or type, code and message on
 * failure.
 */
package cn.jy.ad.code;

public interface ContentAdListener {
    void onLoaded(ContentPageData page);

    void onFailed(int type, int code, String message);
}
