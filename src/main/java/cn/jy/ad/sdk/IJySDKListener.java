package cn.jy.ad.sdk;

/**
 * Reports whether SDK initialization succeeded or failed.
 */
public interface IJySDKListener {
    void onSdkInitSuccess();

    void onSdkInitFail();
}
