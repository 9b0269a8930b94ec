package cn.jy.ad.code;

/**
 * 将加载结果转发给全屏视频广告处理器
 */
public class LoadCallbackAdapter implements AdLoadCallback {

    public final FullScreenVideoAdHandler delegate;

    public LoadCallbackAdapter(FullScreenVideoAdHandler handler) {
        this.delegate = handler;
    }

    @Override
    public void onResult(boolean success) {
        delegate.onLoadResult(success);
    }
}
