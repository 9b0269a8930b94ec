/*
 * Receives page enter and leave events, which PageListenerWrapper forwards.
 */
package cn.jy.ad.code;

public interface PageEventCallback {
    void onPageEnter();

    void onPageLeave();
}
