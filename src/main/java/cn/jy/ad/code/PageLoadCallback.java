/*
 * Receives the item count when a content page finishes loading.
 */
package cn.jy.ad.code;

public interface PageLoadCallback {
    void onLoadFinish(int count);
}
