/*
 * A shared base for reward ad adapters. It keeps the application context, a ContextRef to the
 * original context, the template and the listener. Subclasses load and show the ad, report bid
 * wins and losses, and expose the raw ad and its type.
 */
package cn.jy.ad.code;

import android.app.Activity;
import android.content.Context;

import java.util.Map;

public abstract class RewardAdBase {
    public final Context appContext;
    public final ContextRef contextRef;
    public final AdTemplate template;
    public final RewardAdListener listener;

    public RewardAdBase(Context context, AdTemplate template, RewardAdListener listener) {
        this.appContext = context.getApplicationContext();
        this.contextRef = new ContextRef(context);
        this.template = template;
        this.listener = listener;
    }

    /**
     * Returns null when the referenced context is not an Activity, or when ContextRef yields none.
     */
    public Activity getActivity() {
        Context context = contextRef.get();
        return context instanceof Activity ? (Activity) context : null;
    }

    public boolean isBidding() {
        // Only priceType 2 counts as bidding; every other value does not.
        return template.priceType == 2;
    }

    /**
     * Reports code -1 with a fixed activity-missing message, tagged with this adapter's type. It
     * is skipped when there is no listener.
     */
    public void onLoadFailed() {
        if (listener != null) {
            listener.onError(getAdType(), -1, "activity is null");
        }
    }

    public abstract void loadRewardAd();

    public abstract void showRewardAd(Activity activity);

    public abstract void sendBidWin(Map params);

    public abstract void sendBidLoss(Map params);

    public abstract Object getRawAd();

    public abstract int getAdType();

    /**
     * True once the subclass returns a non-null raw ad.
     */
    public boolean isValid() {
        return getRawAd() != null;
    }
}
