/*
 * Reports the checked state for a given ad type once a file check completes.
 */
package cn.jy.ad.code;

public interface FileCheckCallback {
    void onChecked(int adType, int state);
}
