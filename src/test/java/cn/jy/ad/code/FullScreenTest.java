/*
 * Tests full-screen video, reward video and interstitial adapters for several networks against SDK
 * stubs. The shared listener objects turn every callback into a string in events, so each test
 * asserts the callback order and, for errors, the type and code. The TT test also captures the
 * AdSlot the adapter builds by overriding loadAdWithBuilder. The other tests read fields the stubs
 * keep, such as the bid floor, win or loss info and video options.
 */
package cn.jy.ad.code;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.util.DisplayMetrics;

import cn.jy.ad.sdk.ads.video.FullScreenVideoAdListener;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.kwad.sdk.api.KsInterstitialAd;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.sigmob.windad.WindAdSdk;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FullScreenTest {
    final List<String> events = new ArrayList<>();
    final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    final Context app = RuntimeEnvironment.getApplication();

    final InterstitialListener interstitial = new InterstitialListener() {
        public void notifyLoaded(InterstitialAdBase ad) { events.add("load " + ad.getAdType()); }
        public void onError(int type, int code, String message) { events.add("error " + type); }
        public void onAdShow() { events.add("show"); }
        public void onAdClicked() { events.add("click"); }
        public void onAdClosed() { events.add("close"); }
    };

    final RewardAdListener reward = new RewardAdListener() {
        public void onLoaded(Object ad) { events.add("load"); }
        public void onError(int type, int code, String message) { events.add("error " + type + " " + code); }
        public void onAdShow() { events.add("show"); }
        public void onAdClicked() { events.add("click"); }
        public void onReward() { events.add("reward"); }
        public void onAdClosed() { events.add("close"); }
    };

    AdTemplate template() {
        AdTemplate t = new AdTemplate();
        t.appId = "app";
        t.appKey = "tk";
        t.codeId = "code";
        t.placementId = "55";
        // slotIds holds two comma-separated parts, and the Wind tests vary this string.
        t.slotIds = "app,key";
        return t;
    }

    @Test
    public void ttFullScreenVideoReachesPublicListenerInOrder() {
        FullScreenVideoAdWrapper[] loaded = new FullScreenVideoAdWrapper[1];
        AdSlot[] slot = new AdSlot[1];
        FullScreenVideoAd ad = new FullScreenVideoAd(activity, template(), new FullScreenVideoAdAdapter(new FullScreenVideoAdListener() {
            public void onFullScreenVideoAdLoad(FullScreenVideoAdWrapper w) { loaded[0] = w; events.add("load"); }
            public void onError(int code, int subCode, String message) { events.add("error " + code); }
            public void onAdClicked() { events.add("click"); }
            public void onAdClosed() { events.add("close"); }
            public void onAdShow() { events.add("show"); }
            public void onFullScreenVideoCached() { events.add("cached"); }
            public void onVideoComplete() { events.add("complete"); }
            public void onVideoSkipped() { events.add("skip"); }
        })) {
            // Builds the slot once for inspection, then hands the same builder to the real load so
            // behaviour is unchanged.
            @Override
            public void loadAdWithBuilder(TTAdNative adNative, AdSlot.Builder builder) {
                slot[0] = builder.build();
                super.loadAdWithBuilder(adNative, builder);
            }
        };
        // Load and show run synchronously with the stubs, giving load, cached, show, complete and
        // close in that order.
        ad.loadAd();
        loaded[0].showAd(activity);
        assertEquals(List.of("load", "cached", "show", "complete", "close"), events);
        assertEquals(4, ad.getInteractionType());
        DisplayMetrics dm = activity.getResources().getDisplayMetrics();
        // The slot's express height is the screen height in dp, which is heightPixels divided by
        // density.
        assertEquals(dm.heightPixels / dm.density, slot[0].expressHeight, 0.01);
        assertEquals("code", slot[0].codeId);
        assertEquals(1, slot[0].orientation);
        // The template's app id and app key reach the TT SDK's global config.
        assertEquals("app tk", TTAdSdk.config.appId + " " + TTAdSdk.config.appKey);
    }

    @Test
    public void rewardVideos() {
        // Both an application context and a slot id string without a comma fail, each with error
        // 12 -1.
        new WindRewardAdapter(app, template(), reward).loadRewardAd();
        AdTemplate noComma = template();
        noComma.slotIds = "app";
        new WindRewardAdapter(activity, noComma, reward).loadRewardAd();
        AdTemplate bid = template();
        // Price type 2 with a floor of 5.9 later shows as floor 5 in CNY, so the fractional part
        // is dropped.
        bid.priceType = 2;
        bid.bidFloor = 5.9;
        WindRewardAdapter wind = new WindRewardAdapter(activity, bid, reward);
        wind.loadRewardAd();
        assertTrue(wind.isValid());
        wind.showRewardAd(activity);
        assertEquals(List.of("error 12 -1", "error 12 -1", "load", "show", "reward", "close"), events);
        // WindAdSdk.appId holds the whole slotIds string "app,key".
        assertEquals("5 CNY app,key", wind.rewardVideoAd.bidFloor + " " + wind.rewardVideoAd.currency + " " + WindAdSdk.appId);

        events.clear();
        // A non-numeric id fails with 10 40003, and a numeric one delivers load once the main
        // looper idles.
        new KsRewardVideoAd("not a number", reward).loadAd();
        new KsRewardVideoAd("7", reward).loadAd();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("error 10 40003", "load"), events);

        events.clear();
        EarlyRewardView view = new EarlyRewardView(activity, false);
        view.setOnCancelListener(new OnCancelListener() {
            public void onClose() { events.add("close"); }
            public void onAction() { events.add("action"); }
            public void onCancel() { events.add("cancel"); }
        });
        // The three buttons report close, action and cancel, while a click on the view itself
        // reports nothing.
        view.closeView.performClick();
        view.actionButton.performClick();
        view.cancelView.performClick();
        view.performClick();
        assertEquals(List.of("close", "action", "cancel"), events);
    }

    @Test
    public void interstitialsLoadShowAndReport() {
        // With an application context, the GDT interstitial fails with type 2.
        new GdtInterstitialAdapter(app, template(), interstitial).loadAd();
        assertEquals(List.of("error 2"), events);

        events.clear();
        AdTemplate muted = template();
        muted.muted = true;
        GdtInterstitialAdapter gdt = new GdtInterstitialAdapter(activity, muted, interstitial);
        gdt.loadAd();
        gdt.showAd(activity);
        // Win info passed to sendBidWin is stored on the raw ad, and a muted template sets
        // detailPageMuted.
        gdt.sendBidWin(Collections.singletonMap("price", 1));
        assertEquals(List.of("load 2", "show"), events);
        assertEquals(Collections.singletonMap("price", 1), ((UnifiedInterstitialAD) gdt.getRawAd()).winInfo);
        assertTrue(((UnifiedInterstitialAD) gdt.getRawAd()).videoOption.detailPageMuted);

        events.clear();
        AdTemplate t = template();
        // With orientation 2, the Kuaishou interstitial is configured to show landscape with sound
        // enabled. The loss info passed to sendBidLoss is stored on the raw ad.
        t.orientation = 2;
        KsInterstitialAdapter ks = new KsInterstitialAdapter(activity, t, interstitial);
        ks.loadAd();
        ks.showAd(activity);
        ks.sendBidLoss(Collections.singletonMap("reason", 2));
        assertEquals(List.of("load 10", "show"), events);
        KsInterstitialAd raw = (KsInterstitialAd) ks.getRawAd();
        assertTrue(raw.config.videoSoundEnable);
        assertTrue(raw.config.showLandscape);
        assertEquals(Collections.singletonMap("reason", 2), raw.lossInfo);
    }
}
