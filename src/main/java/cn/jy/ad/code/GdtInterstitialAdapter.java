/*
 * Runs an interstitial ad on UnifiedInterstitialAD. loadAd needs an Activity and creates the SDK
 * ad with a GdtLoadCallback. notifyLoaded then attaches the ad to the template, registers it and
 * tells the InterstitialListener. Bid reports, interaction type, report key and validity are
 * delegated to helpers or to the SDK object, and getAdInfo reads material fields from the ad's
 * proto JSON. showAd and the other readers use interstitialAd, so they depend on loadAd having run
 * and on destroy not yet having cleared it.
 */
package cn.jy.ad.code;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class GdtInterstitialAdapter extends InterstitialAdBase {
    public UnifiedInterstitialAD interstitialAd;
    /**
     * Computed once in the constructor by reflection, so it reflects the listener interface
     * present in the SDK at runtime.
     */
    public final boolean renderSuccessSupported;

    public GdtInterstitialAdapter(Context ctx, AdTemplate adInfo, InterstitialListener listener) {
        super(ctx, adInfo, listener);
        adInfo.prepare();
        // 是否支持渲染成功
        renderSuccessSupported = checkRenderSuccessSupport();
    }

    /**
     * Static. The ad is attached to the template even when there is no listener, but registration
     * and the loaded notification happen only when a listener exists.
     */
    public static void notifyLoaded(GdtInterstitialAdapter ad) {
        ViewUtils.attachAd(ad.template, ad.interstitialAd);
        if (ad.listener != null) {
            AdUtils.registerAd(ad.interstitialAd);
            ((InterstitialListener)ad.listener).notifyLoaded(ad);
        }
    }

    @Override
    public void loadAd() {
        Activity activity = getActivity();
        // Without an Activity, no SDK ad is created and onLoadFailed is reported instead.
        if (activity != null) {
            // A non-empty posId selects the constructor that also takes posId, passing null as its
            // fourth argument.
            if (!TextUtils.isEmpty(posId)) {
                interstitialAd = new UnifiedInterstitialAD(activity, template.placementId, new GdtLoadCallback(this), null, posId);
            } else {
                interstitialAd = new UnifiedInterstitialAD(activity, template.placementId, new GdtLoadCallback(this));
            }

            // The template's muted flag controls both muted autoplay and detail-page muting.
            VideoOption vo = new VideoOption.Builder().setAutoPlayMuted(template.muted).setDetailPageMuted(template.muted).build();
            interstitialAd.setVideoOption(vo);
            interstitialAd.loadAD();

        } else {
            onLoadFailed();
        }
    }

    @Override
    public boolean hasPosId() {
        return !TextUtils.isEmpty(posId);
    }

    /**
     * Returns true only if UnifiedInterstitialADListener itself declares a no-argument
     * onRenderSuccess. getDeclaredMethod ignores inherited methods, and any exception, such as
     * NoSuchMethodException, gives false.
     */
    public final boolean checkRenderSuccessSupport() {
        try {
            // 检测接口是否存在
            UnifiedInterstitialADListener.class.getDeclaredMethod("onRenderSuccess");
            return true;
        } catch (Exception e) {
            // Ignore.
        }

        return false;
    }

    @Override
    public void sendBidLoss(Map params) {
        BiddingUtils.reportLoss(interstitialAd, params);
    }

    @Override
    public void destroy() {
        // Each step is null-guarded, so a second call only re-nulls the fields.
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        interstitialAd = null;
        if (contextRef != null) {
            contextRef.release();
        }
        contextRef = null;
    }

    @Override
    public int getInteractionType() {
        return BiddingUtils.getInteractionType(interstitialAd);
    }

    @Override
    public boolean isValid() {
        return interstitialAd != null ? interstitialAd.isValid() : super.isValid();
    }

    @Override
    public Map getAdInfo() {
        // Returns null when the ad or its proto JSON is missing, and also when any Throwable is
        // raised along the way.
        try {
            if (interstitialAd != null) {
                JSONObject ext = new ProtoJsonFinder(interstitialAd).getProtoJson();
                if (ext != null) {
                    Map map = new HashMap();
                    // 广告素材
                    map.put(AdKeys.IMG, ext.optString("img"));
                    map.put(AdKeys.VIDEO, ext.optString("video"));
                    map.put(AdKeys.TXT, ext.optString("txt"));
                    map.put(AdKeys.CUSTOMIZED_INVOKE_URL, ext.optString("customized_invoke_url"));
                    map.put(AdKeys.RL, ext.optString("rl"));
                    // 广告主信息
                    JSONObject advertiser = ext.optJSONObject("ext");
                    // PACKAGE_NAME is left out of the map entirely when there is no ext object.
                    if (advertiser != null) {
                        map.put(AdKeys.PACKAGE_NAME, advertiser.optString("packagename"));
                    }
                    // An empty top-level landing_page falls back to ext2.ad_info.landingpage. For
                    // example, landing_page "" with ad_info {landingpage: u} stores u; if neither
                    // field exists, the empty string is stored.
                    String url = ext.optString("landing_page");
                    if (TextUtils.isEmpty(url)) {
                        JSONObject ext2 = ext.optJSONObject("ext2");
                        if (ext2 != null) {
                            JSONObject info = ext2.optJSONObject("ad_info");
                            if (info != null) {
                                url = info.optString("landingpage");
                            }
                        }
                    }
                    map.put(AdKeys.LANDING_PAGE, url);
                    return map;
                }
            }
        } catch (Throwable e) {
        }
        return null;
    }

    @Override
    public String getReportKey() {
        return ViewUtils.reportKey(interstitialAd);
    }

    @Override
    public void showAd(Activity activity) {
        interstitialAd.show(activity);
    }

    @Override
    public Object getRawAd() {
        return interstitialAd;
    }

    @Override
    public void sendBidWin(Map params) {
        BiddingUtils.reportWin(interstitialAd, params);
    }

    @Override
    public int getAdType() {
        return 2;
    }

}
