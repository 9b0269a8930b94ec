package cn.jy.ad.code;

/**
 * 将加载结果转发给全屏视频广告处理器
 */
public class LoadCallbackAdapter implements AdLoadCallback {

    public final FullScreenVideoAdHandler delegate;

    public LoadCallbackAdapter(FullScreenVideoAdHandler fullScreenVideoAdCallback) {
        this.delegate = fullScreenVideoAdCallback;
    }

    @Override
    public void onResult(boolean boolean1) {
        delegate.onLoadResult(boolean1);
    }
}
