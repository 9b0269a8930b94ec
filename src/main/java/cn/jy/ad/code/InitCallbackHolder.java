/*
 * Keeps the SDK initialization listener passed in at construction, fixed for the holder's
 * lifetime.
 */
package cn.jy.ad.code;

import cn.jy.ad.sdk.IJySDKListener;

public class InitCallbackHolder {
    public final IJySDKListener listener;

    public InitCallbackHolder(IJySDKListener listener) {
        this.listener = listener;
    }
}
