package cn.jy.ad.code;

import android.view.ViewGroup;

public class SizeSyncTask implements Runnable {

    public final ViewGroup container;

    public final BannerAd target;

    public SizeSyncTask(BannerAd banner, ViewGroup layout) {
        target = banner;
        container = layout;
    }

    @Override
    public void run() {
        try {
            // 获取容器上真实宽度，高度，记录给广告展示
            target.width = container.getMeasuredWidth();
            target.height = container.getMeasuredHeight();
            //宽高赋值
            AdViewInfo adData = target.viewInfo;
            adData.setBounds(0, 0, adData.width = target.width, adData.height = target.height);
            if (!AdUtils.isFinishing(target.hostContext)) {
                target.render();
            }
        } catch (Exception ignored) {
        }
    }
}
