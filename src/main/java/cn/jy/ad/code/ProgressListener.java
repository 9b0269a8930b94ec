package cn.jy.ad.code;

public interface ProgressListener extends BaseListener {
    void onProgress(int progress, long duration);
}
