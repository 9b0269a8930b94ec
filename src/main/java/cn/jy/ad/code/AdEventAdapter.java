package cn.jy.ad.code;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import java.util.List;

public class AdEventAdapter extends TemplateAdAdapter implements ViewInteractionListener {
    public final TemplateAdHandler adHolder;
    public AdEventAdapter(Context context, AdSlot slot, TemplateAdHandler handler) {
        super(context, 5, slot);
        adHolder = handler;
    }

    @Override
    public void bindView(NativeAdView view, ViewLoadListener listener) {
        try {
            TemplateAdView inner = (TemplateAdView) view;
            inner.setViewLoadListener(listener);
            inner.setViewInteractionListener(this);
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onError(int code, String msg) {
        if (adHolder != null) {
            AdCallback listener = adHolder.ad.listener;
            if (listener != null) {
                ((TemplateAdListener) listener).notifyError(1, code, msg);
            }
        }
    }

    @Override
    public void onNativeAdLoad(List list) {
        super.onNativeAdLoad(list);
        if (adHolder != null) {
            TemplateAd ad = adHolder.ad;
            ad.adapter = this;
            if (ad.listener != null) {
                AdUtils.bindSlot(nativeAd, ad.adSlot);
                if (!adHolder.ad.destroyed) {
                    adHolder.ad.adapter.showAd(adHolder.ad);
                }
            }
        }
    }

    @Override
    public void onViewClicked(NativeAdData nativeAdImpl, View view) {
        if (adHolder != null) {
            AdCallback listener = adHolder.ad.listener;
            if (listener != null) {
                ((TemplateAdListener) listener).onAdClicked();
            }
        }
    }

    @Override
    public void onViewShown(NativeAdData nativeAdImpl) {
        if (adHolder != null) {
            AdCallback listener = adHolder.ad.listener;
            if (listener != null) {
                ((TemplateAdListener) listener).onAdShow();
                ((TemplateAdListener) adHolder.ad.listener).onAdExposure();
            }
        }
    }

    @Override
    public void onViewClosed() {
        if (adHolder != null) {
            BaseAd ad = adHolder.ad;
            if (!ad.destroyed) {
                AdCallback listener = ad.listener;
                if (listener != null) {
                    ((TemplateAdListener) listener).onAdDismiss();
                }
                TemplateAd closedAd = adHolder.ad;
                if (!TextUtils.isEmpty("close")) {
                    BaseAdAdapter adapter = closedAd.adapter;
                    if (adapter != null) {
                        NativeAdData data = adapter.nativeAd;
                        if (data != null) {
                            data.reportEvent("close");
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onViewTick(int type, long now) {
        if (adHolder != null) {
            BaseAd ad = adHolder.ad;
            if (!ad.destroyed) {
                AdCallback listener = ad.listener;
                if (listener != null) {
                    ((TemplateAdListener) listener).onADTick(now);
                }
            }
        }
    }
}
