package cn.jy.ad.code;

import android.content.Context;
import android.view.View;

import java.util.List;

public class SplashNativeAd
extends NativeAdLoader
implements NativeAdInteractionListener {

    public SplashAdHolder adHolder;

    public SplashNativeAd(Context context, AdTemplate template, SplashAdHolder holder) {
        super(context, 1, template);
        this.adHolder = holder;
    }

    @Override
    public void bindListeners(NativeAdView adView, ViewLoadListener loadListener) {
        try {
            adView.setViewLoadListener(loadListener);
            adView.setViewInteractionListener(this);
        } catch (Exception e) {
        }
    }

    @Override
    public void release() {
        super.release();
    }

    @Override
    public void onNativeAdLoad(List ads) {
        super.onNativeAdLoad(ads);
        dispatchResult(new AdResultListener(this));
    }

    @Override
    public void onError(int errorCode, String errorMsg) {
        SplashAdHolder holder = this.adHolder;
        if (holder != null) {
            AdCallback adListener = holder.owner.eventListener;
            if (adListener != null) {
                ((AdEventListener) adListener).onAdError(1, errorCode, errorMsg);
            }
        }
    }

    @Override
    public void onAdClicked(NativeAdData adData, View view) {
        SplashAdHolder holder = this.adHolder;
        if (holder != null) {
            AdCallback adListener = holder.owner.eventListener;
            if (adListener != null) {
                ((AdEventListener) adListener).onAdClick(view);
            }
        }
    }

    @Override
    public void onAdShown(NativeAdData adData) {
        SplashAdHolder holder = this.adHolder;
        if (holder != null) {
            AdCallback adListener = holder.owner.eventListener;
            if (adListener != null) {
                ((AdEventListener) adListener).onAdShow();
            }
        }
    }

    @Override
    public void onAdClosed() {
        SplashAdHolder holder = this.adHolder;
        if (holder != null) {
            AdCallback adListener = holder.owner.eventListener;
            if (adListener != null) {
                ((AdEventListener) adListener).onAdClose();
            }
        }
    }
}
