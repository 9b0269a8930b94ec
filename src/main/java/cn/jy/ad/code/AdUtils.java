/*
 * Static helpers and state shared by the ad code. They cover lazily opened shared preferences and
 * the applied AppConfig, background config and HTTP requests on thread pools, and native-ad
 * accessors that tolerate null data. Button text and badge helpers, weak binding of platform ad
 * objects, and bid report maps are also here, along with fire-and-forget event URL reporting.
 * prefs stays null until initPreferences runs with a context, either directly or through the put
 * and remove helpers.
 */
package cn.jy.ad.code;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.nativ.NativeUnifiedADData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

import org.json.JSONArray;
import org.json.JSONObject;

public class AdUtils {
    /**
     * Stays null until initPreferences receives a non-null context.
     */
    public static volatile SharedPreferences prefs;
    /**
     * Holds the last config passed to applyConfig.
     */
    public static volatile AppConfig config;
    public static String loaderClassName = StringCipher.decode("");
    /**
     * A ConcurrentHashMap, so callbacks on any thread can read without locking; it rejects null
     * keys, which is why getInteractionListener checks for null first.
     */
    public static final Map<String, AdInteractionListener> interactionListeners = new ConcurrentHashMap<>();
    /**
     * A WeakHashMap, so entries disappear once their key objects are no longer strongly reachable;
     * it is not thread-safe, so writers lock on the map itself.
     */
    public static final Map<Object, Object> boundAds = new WeakHashMap<>();
    /**
     * Maps an int key to a synchronized set, created on demand by loadKeys.
     */
    public static final Map<Integer, Set> keySets = new ConcurrentHashMap<>();

    public static void initPreferences(Context context) {
        if (prefs == null && context != null) {
            // Uses the application context, so no Activity is retained; a null context leaves
            // prefs unset.
            prefs = context.getApplicationContext().getSharedPreferences("jy_ad_prefs", Context.MODE_PRIVATE);
        }
    }

    public static void putString(Context context, String key, String value) {
        initPreferences(context);
        if (prefs != null) {
            // apply writes to disk in the background. When no preferences could be opened, the
            // value is silently not stored.
            prefs.edit().putString(key, value).apply();
        }
    }

    public static void remove(Context context, String key) {
        initPreferences(context);
        if (prefs != null) {
            prefs.edit().remove(key).apply();
        }
    }

    public static void prepare(Context context) {
        initPreferences(context);
    }

    public static void setup(Context context) {
        LifecycleTracker.register((Application) context.getApplicationContext());
    }

    /**
     * Replaces the global config. Flags present in the raw JSON override the SdkUtils values, and
     * absent keys keep the current values. For example, raw {"useRawEcpm": true} sets useRawEcpm
     * and leaves limitPersonalAds unchanged.
     */
    public static void applyConfig(AppConfig appConfig) {
        config = appConfig;
        JSONObject raw = appConfig.raw;
        if (raw != null) {
            SdkUtils.useRawEcpm = raw.optBoolean("useRawEcpm", SdkUtils.useRawEcpm);
            SdkUtils.limitPersonalAds = raw.optBoolean("limitPersonalAds", SdkUtils.limitPersonalAds);
        }
    }

    /**
     * putIfAbsent followed by a second read makes racing callers share one set. If two threads
     * both see null, only the first insert is stored, and both return that set.
     */
    public static Set loadKeys(int key) {
        Set keys = keySets.get(key);
        if (keys == null) {
            keySets.putIfAbsent(key, Collections.synchronizedSet(new HashSet()));
            keys = keySets.get(key);
        }
        return keys;
    }

    public static RequestConfig getRequestParams() {
        return HttpClient.urlConfig;
    }

    /**
     * Runs request.load on the shared executor. A null or empty body never reaches the callback,
     * so the callback is never told about a failure.
     */
    public static void requestConfig(final ConfigCallback callback, final ConfigRequest request) {
        ThreadPools.executor().execute(new Runnable() {
            @Override
            public void run() {
                String body = request.load();
                if (!TextUtils.isEmpty(body)) {
                    callback.onConfig(body);
                }
            }
        });
    }

    /**
     * Unlike requestConfig, the handler receives every result, including error statuses, as the
     * status code and the body.
     */
    public static void request(final ConfigResponseHandler handler, final HttpRequest request) {
        ThreadPools.executor().execute(new Runnable() {
            @Override
            public void run() {
                HttpResult result = HttpClient.get(request.url, 0, 0);
                handler.onResponse(result.getStatusCode(), result.body());
            }
        });
    }

    public static boolean isMainProcess(Context context) {
        String process = Application.getProcessName();
        // A null process name counts as the main process; otherwise the name is compared with the
        // package name, which Android uses as the default main process name.
        return process == null || process.equals(context.getPackageName());
    }

    public static String getLoaderClassName() {
        return loaderClassName;
    }

    /**
     * A null executor falls back to the shared thread pool.
     */
    public static void runTask(Executor executor, Runnable task) {
        (executor != null ? executor : ThreadPools.executor()).execute(task);
    }

    public static void post(Runnable task) {
        UiUtils.post(task);
    }

    public static boolean isFinishing(Context context) {
        // Only an Activity context can be finishing; application and service contexts return
        // false.
        return context instanceof android.app.Activity && ActivityUtils.isActivityDead((android.app.Activity) context);
    }

    /**
     * Each strategy item becomes one group. A nested array becomes a group of its entries, and a
     * single object becomes a one-element group. Non-object entries are skipped, and empty groups
     * are dropped. Templates with no slotId take the slot's id. For example, items [[a, b], c]
     * give the groups [a, b] and [c]. The response's code and message keep their defaults.
     */
    public static AdResponse toResponse(AdSlot slot, SlotStrategy strategy) {
        AdResponse response = new AdResponse();
        List<List<AdTemplate>> groups = new ArrayList<>();
        JSONArray items = strategy != null ? strategy.items : null;
        for (int i = 0; items != null && i < items.length(); i++) {
            Object item = items.opt(i);
            JSONArray entries = item instanceof JSONArray ? (JSONArray) item : new JSONArray().put(item);
            List<AdTemplate> group = new ArrayList<>();
            for (int j = 0; j < entries.length(); j++) {
                JSONObject json = entries.optJSONObject(j);
                if (json != null) {
                    AdTemplate template = AdTemplate.fromJson(json);
                    if (TextUtils.isEmpty(template.slotId) && slot != null) {
                        template.slotId = slot.slotId;
                    }
                    group.add(template);
                }
            }
            if (!group.isEmpty()) {
                groups.add(group);
            }
        }
        response.adGroups = groups;
        return response;
    }

    public static boolean isVideoAd(NativeAdData data) {
        // A creativeType of 3 or any video object counts as video, even without a URL;
        // isVideoEnabled also requires a non-empty video URL.
        return data != null && (data.creativeType == 3 || data.video != null);
    }

    public static boolean isVideoAd(VideoConfig videoConfig, NativeAdData data) {
        return isVideoAd(data);
    }

    public static boolean isVideoEnabled(NativeAdData data) {
        return isVideoAd(data) && data.video != null && !TextUtils.isEmpty(data.video.url);
    }

    public static String getImageUrl(NativeAdData data) {
        if (data == null) {
            return null;
        }
        // The first non-empty image URL wins. If there is none, the video cover URL is used, and
        // otherwise null is returned.
        for (String url : data.imageUrls) {
            if (!TextUtils.isEmpty(url)) {
                return url;
            }
        }
        return data.video != null && !TextUtils.isEmpty(data.video.coverUrl) ? data.video.coverUrl : null;
    }

    public static String getIconUrl(NativeAdData data) {
        return data != null ? data.iconUrl : null;
    }

    public static String getTitle(NativeAdData data) {
        return data != null ? data.title : null;
    }

    public static String getDescription(NativeAdData data) {
        return data != null ? data.desc : null;
    }

    public static Bitmap getAdLogo(NativeAdData data) {
        return LogoUtils.decode("logo_own.png");
    }

    public static int getInteractionType(NativeAdData data) {
        if (data == null) {
            return 0;
        }
        // Type 0 with a download URL is treated as 2. For example, type 0 with a downloadUrl gives
        // 2, and type 0 without one stays 0. The helpers below read 1 as web, 2 as download and 3
        // as deeplink.
        return data.interactionType == 0 && !TextUtils.isEmpty(data.downloadUrl) ? 2 : data.interactionType;
    }

    public static boolean isDownloadAd(NativeAdData data) {
        return getInteractionType(data) == 2;
    }

    public static boolean isDeeplinkAd(NativeAdData data) {
        return getInteractionType(data) == 3;
    }

    public static boolean isWebAd(NativeAdData data) {
        return getInteractionType(data) == 1;
    }

    public static int getClickMode(NativeAdData data) {
        return data != null ? data.clickMode : 0;
    }

    public static boolean hasClickRestriction(NativeAdData data) {
        // Any non-zero click mode counts as a restriction.
        return getClickMode(data) != 0;
    }

    /**
     * Status codes map to fixed texts: 1 is open, 4 is the progress prefix, 8 is downloaded, 16 is
     * install and 32 is retry. Any other status uses the given text. If that text is empty, it
     * uses the app-download text when isAppAd is true and type is neither 2 nor 100, and the
     * default text otherwise. For example, status 0 with empty text, isAppAd true and type 1 gives
     * appDownloadText.
     */
    public static String formatButtonText(int status, String text, boolean isAppAd, int type) {
        switch (status) {
            case 1:
                return ButtonTexts.openText;
            case 4:
                return ButtonTexts.getProgressPrefix();
            case 8:
                return ButtonTexts.getDownloadedText();
            case 16:
                return ButtonTexts.installText;
            case 32:
                return ButtonTexts.getRetryText();
            default:
                if (!TextUtils.isEmpty(text)) {
                    return text;
                }
                return isAppAd && type != 2 && type != 100 ? ButtonTexts.appDownloadText : ButtonTexts.getDefaultText();
        }
    }

    /**
     * Adds a white-on-translucent-black text badge pinned to the bottom-end corner. When height is
     * positive, the badge gets half of it, so 80 gives 40 px; otherwise it wraps its content.
     */
    public static View addAdBadge(ViewGroup container, Object record, int height, View.OnClickListener listener) {
        TextView badge = new TextView(container.getContext());
        badge.setText(StringCipher.decode(""));
        badge.setTextColor(Color.WHITE);
        badge.setBackgroundColor(0x66000000);
        badge.setGravity(Gravity.CENTER);
        badge.setOnClickListener(listener);
        container.addView(badge, new FrameLayout.LayoutParams(-2, height > 0 ? height / 2 : -2, Gravity.BOTTOM | Gravity.END));
        return badge;
    }

    public static void placeView(Object template, ViewGroup container, int height, Rect margin) {
        View badge = addAdBadge(container, template, height, null);
        ((ViewGroup.MarginLayoutParams) badge.getLayoutParams()).setMargins(margin.left, margin.top, margin.right, margin.bottom);
        badge.requestLayout();
    }

    /**
     * A configured dp width wins, so 300 dp goes through dp2px. Otherwise a positive view width is
     * used, and the screen width is the last fallback.
     */
    public static int calcAdWidth(Context context, Object adSlot, int viewWidth, float adWidth, float adHeight) {
        if (adWidth > 0) {
            return UiUtils.dp2px(context, adWidth);
        }
        return viewWidth > 0 ? viewWidth : UiUtils.getScreenWidth(context);
    }

    public static void bindSlot(NativeAdData data, AdSlot slot) {
        // Copies the slot's express size and HTML template onto the ad data; a null on either side
        // does nothing.
        if (data != null && slot != null) {
            data.expressWidth = slot.expressWidth;
            data.expressHeight = slot.expressHeight;
            data.htmlTemplate = slot.htmlTemplate;
        }
    }

    public static void bindNativeAd(NativeUnifiedADData data, NativeUnifiedAd ad) {
        if (data != null) {
            // Locks the map because WeakHashMap is not thread-safe. Each SDK data object maps to
            // its wrapper without being kept alive by the map.
            synchronized (boundAds) {
                boundAds.put(data, ad);
            }
        }
    }

    public static void registerAd(UnifiedInterstitialAD ad) {
        if (ad != null) {
            synchronized (boundAds) {
                // Stores the ad's report key against the ad object under the same lock and with
                // the same weak keying.
                boundAds.put(ad, ViewUtils.reportKey(ad));
            }
        }
    }

    public static Map buildSuccessReport(BaseAd ad, Map adConfig) {
        Map map = new HashMap();
        if (adConfig != null) {
            map.putAll(adConfig);
        }
        // Put after the copy, so the ad's ecpm replaces any "ecpm" entry from the config.
        map.put("ecpm", ad.getEcpm());
        return map;
    }

    public static Map buildFailReport(BaseAd ad, Map errorConfig) {
        Map map = buildSuccessReport(ad, errorConfig);
        // A fail report is the success report plus win=false.
        map.put("win", false);
        return map;
    }

    public static AdInteractionListener getInteractionListener(String key) {
        return key != null ? interactionListeners.get(key) : null;
    }

    public static Object getListener(DrawAdItem item, String key, Class type) {
        List listeners = item != null ? item.getListeners() : null;
        if (listeners != null) {
            for (Object listener : listeners) {
                // Returns the first listener that is an instance of the requested type; list order
                // decides ties.
                if (type.isInstance(listener)) {
                    return listener;
                }
            }
        }
        return null;
    }

    public static int getSdkType(AdTemplate template) {
        return AdParamUtils.getUnionType(template);
    }

    public static void reportUrls(List urls, Map macros) {
        if (urls == null) {
            return;
        }
        // Every macro key is replaced with its value in each URL before the URL is sent. For
        // example, "a?p=__PRICE__" with {__PRICE__: 12} becomes "a?p=12". A null macro map sends
        // the URLs unchanged.
        for (Object u : urls) {
            String url = String.valueOf(u);
            if (macros != null) {
                for (Object key : macros.keySet()) {
                    url = url.replace(String.valueOf(key), String.valueOf(macros.get(key)));
                }
            }
            sendEvent(url, null);
        }
    }

    /**
     * Fire-and-forget on the IO pool: an empty URL is skipped, and any exception during sending is
     * swallowed, so callers never learn whether the send succeeded.
     */
    public static void sendEvent(final String url, final String body) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        ThreadPools.io().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    HttpClient.send(url, body, 0, 0);
                } catch (Exception ignored) {
                }
            }
        });
    }
}
