/*
 * Base for ad objects, holding the loading context, template, callbacks and load state. It also
 * implements pricing and bidding reports, which subclasses adjust by overriding getAdType,
 * getEcpmValue, isVideoAd and the onBidding hooks. A price is resolved through getPriceValue, then
 * getPriceOrDefault, then either getEcpmValue or defaultPrice, and getEcpm scales that price by
 * bidFloor. Bidding success and failure share one biddingReported flag, so only the first of the
 * two is reported.
 */
package cn.jy.ad.code;

import android.content.Context;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

public abstract class BaseAd extends AttributeHolder implements AdEntity, BiddingAd, PriceSettable, ListenerSettable, DataSettable, EcpmSource, AdDescriptor, ExtraInfoSource {
    public AdEventReporter adListener;

    public AdTemplate adData;

    /**
     * -1 means no price has been set. setPrice ignores negative values, so this stays -1 until a
     * non-negative price arrives.
     */
    public double price = -1;

    /**
     * -1 marks this as unset. getEcpm returns 0 for 0 and for any negative value other than -1.
     */
    public int bidFloor = -1;

    public boolean biddingReported = false;

    @Override
    public void setAdListener(AdEventReporter adListener) {
        this.adListener = adListener;
    }

    @Override
    public void setPrice(double price) {
        if (price >= 0) {
            this.price = price;
        }
    }

    @Override
    public double getPriceValue() {
        return getPriceOrDefault();
    }

    public abstract int getAdType();

    @Override
    public double getPriceOrDefault() {
        try {
            // Bidding ads (type 2) and video ads use the subclass's eCPM. Other ads use the
            // inherited defaultPrice, which is also returned if getEcpmValue throws.
            return (isBiddingAd() || isVideoAd()) ? getEcpmValue() : defaultPrice;
        } catch (Throwable e) {
        }
        return defaultPrice;
    }

    public double getEcpmValue() {
        return 0;
    }

    @Override
    public void setData(int type, Object value) {
        if (type == 1 && value != null && value instanceof AdTemplate) {
            adData = (AdTemplate) value;
        }
    }

    @Override
    public double getPrice() {
        return price;
    }

    @Override
    public void setBidFloor(int price) {
        bidFloor = price;
    }

    @Override
    public int getEcpm() {
        int ecpm = 0;
        try {
            // bidFloor 未设置时，仅在开关打开时直接使用价格
            if (bidFloor == -1) {
                if (SdkUtils.useRawEcpm) {
                    ecpm = (int) getPriceValue();
                }
            } else if (bidFloor > 0) {
                // Example: a price value of 2.5 with bidFloor 2000 gives (int)(2.5 * 2000 / 1000)
                // = 5. The cast truncates toward zero, and negative results or exceptions end as
                // 0.
                ecpm = (int) (getPriceValue() * bidFloor / 1000);
            }
        } catch (Throwable e) {
        }
        return ecpm >= 0 ? ecpm : 0;
    }

    @Override
    public boolean isBiddingAd() {
        return getAdType() == 2;
    }

    @Override
    public void onBiddingSuccess(Map ext) {

    }

    @Override
    public void onBiddingFail(Map ext) {

    }

    @Override
    public void reportBiddingSuccess(Map adConfig) {
        try {
            if (!isBiddingAd()) {
                return;
            }
            if (biddingReported) {
                return;
            }
            // The flag is set before the report is built, so even if reporting throws, the ad
            // never reports success or failure again.
            biddingReported = true;
            Map map = AdUtils.buildSuccessReport(this, adConfig);
            AdEventReporter listener = adListener;
            // The event is sent only when there is a map, a listener and a stored "kc" attribute.
            // The onBiddingSuccess hook still receives the map either way.
            if (map != null && listener != null && getAttribute("kc") != null) {
                listener.report(4001, (AdTemplate) getAttribute("kc"), map);
            }
            onBiddingSuccess(map);
        } catch (Throwable e) {
        }
    }

    @Override
    public Map getExtraInfo() {
        Map map = new HashMap();
        try {
            // A null adData throws here; the exception is caught and the map comes back empty.
            String trackUrl = adData.trackUrl;
            if (!TextUtils.isEmpty(trackUrl)) {
                map.put(AdKeys.TRACK_URL, trackUrl);
            }
        } catch (Throwable e) {
        }
        return map;
    }

    @Override
    public void reportBiddingFail(Map errorConfig) {
        try {
            if (!isBiddingAd()) {
                return;
            }
            if (biddingReported) {
                return;
            }
            biddingReported = true;
            Map map = AdUtils.buildFailReport(this, errorConfig);
            AdEventReporter listener = adListener;
            if (map != null && listener != null && getAttribute("kc") != null) {
                listener.report(4002, (AdTemplate) getAttribute("kc"), map);
            }
            onBiddingFail(map);
        } catch (Throwable e) {
        }
    }

    @Override
    public String getAdSource() {
        return null;
    }

    public boolean isVideoAd() {
        return false;
    }

    @Override
    public Map getMaterialInfo() {
        return null;
    }

    @Override
    public String getAdLabel() {
        return null;
    }

    @Override
    public String getAdInfo() {
        return null;
    }

    public AdCallback listener;
    public AdTemplate template;
    public Object slotData;
    public ContextRef contextRef;
    public Context appContext;
    public AdEventListener eventListener;
    /**
     * Starts at NONE. isSuccess and isError compare only against SUCCESS and ERROR, so any other
     * state answers false to both.
     */
    public LoadState state = LoadState.NONE;
    public boolean destroyed;

    public BaseAd() {
    }

    /**
     * The caller's context is kept behind ContextRef, and the application context is kept
     * separately. createEventListener runs last, so an override can read template and listener.
     */
    public BaseAd(Context context, AdTemplate template, AdCallback listener) {
        this.contextRef = new ContextRef(context);
        this.appContext = context.getApplicationContext();
        this.template = template;
        this.listener = listener;
        this.eventListener = createEventListener();
    }

    public AdEventListener createEventListener() {
        return null;
    }

    public void dispatchResult() {
    }

    public boolean isSuccess() {
        return state == LoadState.SUCCESS;
    }

    public boolean isError() {
        return state == LoadState.ERROR;
    }

    public void destroy() {
        destroyed = true;
    }
}
