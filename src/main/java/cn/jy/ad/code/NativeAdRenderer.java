package cn.jy.ad.code;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

public class NativeAdRenderer extends BaseExpressAd
        implements WebRenderListener, Runnable, ExpressAdExtras {
    public Context context;
    public AdSlot adSlot;
    public final NativeAdData nativeAd;
    public LifecycleLayout container;
    public AdWebView webView;
    public boolean expressFlag;
    public int adType;
    public ExpressAdLoader loader;
    public Handler handler;
    public long timeoutMillis;

    public NativeAdRenderer(Context context, AdSlot slot, NativeAdData nativeAd, boolean isExpress, int adType, long timeout, ExpressAdLoader loader) {
        this.context = context;
        this.adSlot = slot;
        this.nativeAd = nativeAd;
        this.expressFlag = isExpress;
        this.adType = adType;
        this.loader = loader;
        if (timeout > 0) {
            handler = new Handler(Looper.getMainLooper());
            this.timeoutMillis = timeout;
        }
    }

    @Override
    public Object getNativeValue(String key) {
        if (TextUtils.isEmpty(key) || nativeAd == null) {
            return null;
        }
        Object result = null;
        NativeAdData record = nativeAd.getAdInfo();
        if (record != null) {
            if (TextUtils.equals(key, "ocr")) {
                result = record.ocr;
            } else if (TextUtils.equals(key, "dcr")) {
                result = record.dcr;
            }
        }
        return result;
    }

    @Override
    public void notifyExtra(Map extra) {
        if (nativeAd != null) {
            nativeAd.handleExtra(extra);
        }
    }

    // Makes a value safe to embed inside a single-quoted JavaScript string within a script tag
    private static String escapeJs(Object value) {
        String text = value == null ? "" : String.valueOf(value);
        StringBuilder out = new StringBuilder(text.length());
        for (int idx = 0; idx < text.length(); idx++) {
            char ch = text.charAt(idx);
            switch (ch) {
                case '\\': out.append("\\\\"); break;
                case '\'': out.append("\\'"); break;
                case '"': out.append("\\\""); break;
                case '<': out.append("\\x3c"); break;
                case '\n': out.append("\\n"); break;
                case '\r': out.append("\\r"); break;
                default: out.append(ch);
            }
        }
        return out.toString();
    }

    public final String buildInjectScript() {
        // 图片地址集合
        StringBuilder builder = new StringBuilder("[");
        if (nativeAd.getImageUrls() != null) {
            int size = nativeAd.getImageUrls().size();
            for (int j = 0; j < size; j++) {
                builder.append("'").append(escapeJs(nativeAd.getImageUrls().get(j))).append("'");
                if (j != size - 1)
                    builder.append(",");
            }
        }
        String videoUrl = null;
        try {
            videoUrl = nativeAd.getVideoUrl();
            if (!TextUtils.isEmpty(videoUrl))
                webView.getSettings().setMediaPlaybackRequiresUserGesture(false);
        } catch (Throwable ignored) {
        }
        builder.append("]");
        String imageUrlsJson = builder.toString();
        String iconUrlsJson = "['" + escapeJs(nativeAd.getIconUrl()) + "']";
        return "<script>" + "window.nativeAd={" + "video:'" + escapeJs(videoUrl) + "',"
                + "title:'" + escapeJs(nativeAd.getTitle()) + "',"
                + "desc:'" + escapeJs(nativeAd.getDesc()) + "',"
                + "imageUrls:" + imageUrlsJson + ","
                + "imageUrl:'" + escapeJs(nativeAd.getImageUrl()) + "',"
                + "iconUrl:'" + escapeJs(nativeAd.getIconUrl()) + "',"
                + "iconUrls:" + iconUrlsJson + ","
                + "width:" + nativeAd.getWidth() + ","
                + "height:" + nativeAd.getHeight()
                + "}</script>";
    }

    @Override
    public void render() {
        if (timeoutMillis > 0 && handler != null) {
            handler.postDelayed(this, timeoutMillis);
        }
        try {
            // 自定义渲染
            float widthRatio = adSlot.expressWidth;
            float heightRatio = adSlot.expressHeight;
            AspectRatioView layout = new AspectRatioView(context);
            layout.widthRatio = widthRatio;
            layout.heightRatio = heightRatio;
            container = layout;

            webView = new AdWebView(context);
            webView.setRenderListener(this);
            container.addView(webView);
            String template = nativeAd.getHtmlSnippet();
            if (template != null && template.length() > 0) {
                webView.setClickCallbackType(2);
            } else {
                webView.setClickCallbackType(1);
                String innerTemplate = adSlot.htmlTemplate;
                template = buildInjectScript() + innerTemplate;
            }
            webView.getSettings().setJavaScriptEnabled(true);
            webView.loadDataWithBaseURL(null, template, "text/html", "UTF-8", null);
            NativeAdData record = nativeAd.getAdInfo();
            int padding = ScreenUtils.dp2px(context, 39.0F);
            AdUtils.addAdBadge(container, record, padding, null);
        } catch (Exception e) {
            if (handler != null) {
                handler.removeCallbacksAndMessages(null);
            }
            if (loader != null) {
                e.getMessage();
                AdCallback callback = loader.callback;
                if (callback != null) {
                    ((ExpressAdListener) callback).onRenderFail(this);
                }
                loader.renderingAd = null;
            }
        }
    }

    @Override
    public void onRenderSuccess() {
        if (handler != null) {
            handler.removeCallbacks(this);
        }
        if (loader != null) {
            AdCallback callback = loader.callback;
            if (callback != null) {
                ((ExpressAdListener) callback).onRenderSuccess(this);
            }
            loader.renderingAd = null;
        }
    }

    @Override
    public void run() {
        if (loader != null) {
            AdCallback callback = loader.callback;
            if (callback != null) {
                ((ExpressAdListener) callback).onRenderFail(this);
            }
            loader.renderingAd = null;
        }
    }

    @Override
    public void destroy() {
        if (handler != null) {
            handler.removeCallbacks(this);
        }
        try {
            container.removeAllViews();
            webView.removeAllViews();
            webView.clearHistory();
            webView.destroy();
        } catch (Exception ignored) {
        }
    }

    @Override
    public int getAdType() {
        return adType;
    }

    @Override
    public View getNativeExpressView() {
        return container;
    }

    @Override
    public boolean isExpress() {
        return expressFlag;
    }

    @Override
    public Map getAdParams() {
        if (nativeAd != null) {
            HashMap map = new HashMap();
            NativeAdData record = nativeAd.getAdInfo();
            if (record != null) {
                map.put(AdKeys.AD_MATERIAL, record.materials != null && !record.materials.isEmpty() ? record.materials.get(0) : null);
                map.put(AdKeys.AD_APP_NAME, record.appInfo == null ? null : record.appInfo.appName);
                map.put(AdKeys.AD_ID, record.adId);
                map.put(AdKeys.AD_CREATIVE_ID, record.creativeId);
                map.put(AdKeys.AD_ECPM, record.ecpm);
                map.put(AdKeys.AD_SLOT_ID, record.slotId);
                return map;
            }
        }
        return null;
    }

    @Override
    public void notifyEvent(Map data) {
        if (nativeAd != null) {
            nativeAd.handleEvent(data);
        }
    }
}
