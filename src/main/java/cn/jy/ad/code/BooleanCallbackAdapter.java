package cn.jy.ad.code;

/**
 * 将加载结果转发给横幅广告处理器
 */
public class BooleanCallbackAdapter implements AdLoadCallback {

    public final BannerAdHandler delegate;

    public BooleanCallbackAdapter(BannerAdHandler handler) {
        this.delegate = handler;
    }

    @Override
    public void onResult(boolean success) {
        delegate.onLoadResult(success);
    }
}
