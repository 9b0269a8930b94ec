/*
 * Loads native ads for a placement, wraps each returned item in a NativeUnifiedAd tied to this
 * loader, and hands the list to the listener given at construction. The template is prepared in
 * the constructor, and an optional videoAdId is read from its JSON extra. Call load after
 * construction; results arrive through onADLoaded or onNoAD.
 */
package cn.jy.ad.code;

import android.content.Context;

import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedAD;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class GdtNativeAdLoader extends BaseAdLoader implements AdOwner, NativeADUnifiedListener {
    public final int adType;
    public String videoAdId;
    public AdRenderer renderer;

    public GdtNativeAdLoader(Context context, AdTemplate template, NativeUnifiedAdListener listener, int adType) {
        super(context, template, listener);
        this.adType = adType;
        template.prepare();
        // A template whose extra names a video ad id loads video ads.
        if (template.extra instanceof JSONObject) {
            // The null fallback leaves videoAdId null when the key is absent.
            videoAdId = ((JSONObject) template.extra).optString("videoAdId", null);
        }
    }

    public void load() {
        // Requests template.adCount ads for the placement, with this loader receiving the results.
        new NativeUnifiedAD(getSafeContext(), template.placementId, this).loadData(template.adCount);
    }

    @Override
    public void onADLoaded(List<NativeUnifiedADData> list) {
        List<NativeUnifiedAd> ads = new ArrayList<>();
        // Keeps the SDK list order with one wrapper per item; an empty list still notifies with an
        // empty list.
        for (NativeUnifiedADData data : list) {
            ads.add(new NativeUnifiedAd(this, data));
        }
        if (eventListener != null) {
            ((NativeUnifiedAdListener) eventListener).onFeedLoad(ads);
        }
    }

    @Override
    public void onNoAD(AdError error) {
        if (eventListener != null) {
            ((NativeUnifiedAdListener) eventListener).onAdFailed(2, error.getErrorCode(), error.getErrorMsg());
        }
    }
}
