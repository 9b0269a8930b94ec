/*
 * Tests feed and native ad loaders for several networks against SDK stubs. Rec implements every
 * listener involved and keeps the last delivered ad list, the last loaded AdInfoBase, the last
 * error as a type/code string and an ordered list of event names. Each test drives a loader or
 * wrapper, then checks what reached Rec. The cases covered are ad counts and titles, error
 * strings, wrapping of a container in NativeAdContainer, the Kuaishou count cap, loading through
 * AdServices.fetcher from a stub server, and Baidu and GM edge cases.
 */
package cn.jy.ad.code;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import cn.jy.ad.stub.AdServer;

import com.baidu.mobads.sdk.api.ExpressResponse;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.kwad.sdk.api.KsNativeAd;
import com.qq.e.ads.nativ.MediaView;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.nativ.widget.NativeAdContainer;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.security.InvalidParameterException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class FeedTest {
    /**
     * ads, loaded and error are overwritten by each callback, so assertions see only the latest
     * value.
     */
    static class Rec implements FeedLoadListener, AdEventDispatcher, NativeUnifiedAdListener, ExpressLoadListener, ExpressAdListener, VideoCallback {
        List ads;
        AdInfoBase loaded;
        String error;
        final List<String> events = new ArrayList<>();

        public void onFeedLoad(List a) { ads = a; }
        public void onLoad(BaiduExpressSlot slot, List<BaiduExpressAdWrapper> a) { ads = a; }
        public void onAdError(int type, int code, String msg) { error = type + "/" + code; }
        /**
         * Only onError appends the message, which is why error strings have either two or three
         * parts.
         */
        public void onError(int type, int code, String msg) { error = type + "/" + code + "/" + msg; }
        public void onAdFailed(int type, int code, String msg) { error = type + "/" + code; }
        public void onAdClick(View view) { events.add("click"); }
        public void onAdShow() { events.add("show"); }
        public void onAdClose() { events.add("close"); }
        public void onAdLoaded(AdInfoBase ad) { loaded = ad; }
        public void onAdExposed(NativeUnifiedAd ad) { events.add("exposed"); }
        public void onAdClicked(NativeUnifiedAd ad) { events.add("clicked"); }
        public void onRenderFail(BaseExpressAd ad) { }
        public void onRenderSuccess(BaseExpressAd ad) { }
        public void onRenderFeedAd(FeedAd ad) { }
        public void onAdRemoved(GmExpressAd ad) { events.add("removed"); }
        public void onVideoLoad() { events.add("videoLoad"); }
        public void onVideoStart() { events.add("videoStart"); }
        public void onVideoClicked() { }
        public void onVideoComplete() { }
        public void onVideoError(int what, int extra, String msg) { }
        public void onVideoPause() { }
        public void onVideoResume() { }
        public void onVideoStop() { }
    }

    private final Context ctx = RuntimeEnvironment.getApplication();

    private AdTemplate template(String codeId, int count) {
        AdTemplate t = new AdTemplate();
        t.appId = "app1";
        t.codeId = codeId;
        t.adCount = count;
        return t;
    }

    @Test
    public void ttFeedAdsReachTheLoadListener() {
        Rec rec = new Rec();
        new FeedAdAdapter(ctx, template("901", 2), rec, null).loadAd();
        assertEquals(2, rec.ads.size());
        assertEquals("901", ((TTFeedAd) rec.ads.get(0)).codeId);

        Rec failed = new Rec();
        // An empty code id fails, leaving ads null and the error at type 3, code 40004.
        new FeedAdAdapter(ctx, template("", 2), failed, null).loadAd();
        assertNull(failed.ads);
        assertEquals("3/40004", failed.error);
    }

    @Test
    public void gdtNativeLoaderHandsEachLoadedAdToItsListener() throws Exception {
        Rec rec = new Rec();
        AdTemplate video = template("77", 2);
        // The extra JSON carries a video ad id, and with it the first ad reports isVideoAd.
        video.extra = new JSONObject("{\"videoAdId\":\"v77\"}");
        new GdtNativeAdLoader(ctx, video, rec, 2).load();
        assertEquals(2, rec.ads.size());
        NativeUnifiedAd first = (NativeUnifiedAd) rec.ads.get(0);
        // Titles follow the pattern "ad N of <code id>", numbered from 1.
        assertEquals(Arrays.asList("ad 1 of 77", "ad 2 of 77"), Arrays.asList(first.getTitle(), ((NativeUnifiedAd) rec.ads.get(1)).getTitle()));
        assertTrue(first.isVideoAd());

        Rec failed = new Rec();
        new GdtNativeAdLoader(ctx, template("", 1), failed, 2).load();
        // A GDT load with an empty code id fails with type 2, code 5004.
        assertEquals("2/5004", failed.error);
    }

    @Test
    public void gdtMaterialsHoldTheirOwnRequestsValues() {
        Rec rec = new Rec();
        new GdtNativeAdLoader(ctx, template("78", 2), rec, 2).load();
        NativeUnifiedAd second = (NativeUnifiedAd) rec.ads.get(1);
        // Each material keeps its own request's values, so the second ad of request 78 carries the
        // material URL built from 78 and 2.
        assertTrue(second.getMaterialInfo().containsValue("https://gdt.stub/78/2"));
        assertTrue(second.getAdInfo().contains("ad 2 of 78"));

        // The interstitial loaded for code 79 likewise exposes a material URL built from its code
        // id and 1.
        GdtInterstitialAdapter gdt = new GdtInterstitialAdapter(Robolectric.buildActivity(Activity.class).setup().get(), template("79", 1), null);
        gdt.loadAd();
        assertTrue(gdt.getAdInfo().containsValue("https://gdt.stub/79/1"));
    }

    @Test
    public void gdtAdIsWrappedInPlaceAndItsClickReachesTheListener() {
        Rec rec = new Rec();
        NativeUnifiedADData data = new NativeUnifiedADData();
        // With pattern type 2, the ad supplies a MediaView as its video view.
        data.patternType = 2;
        NativeUnifiedAd ad = new NativeUnifiedAd(new GdtNativeAdLoader(ctx, new AdTemplate(), rec, 2), data);
        ad.setVideoCallback(rec);
        assertTrue(ad.getVideoView() instanceof MediaView);
        FrameLayout parent = new FrameLayout(ctx);
        FrameLayout container = new FrameLayout(ctx);
        View button = new View(ctx);
        container.addView(button);
        // The container sits at index 1 of parent.
        parent.addView(new View(ctx));
        parent.addView(container);

        // Registering puts a NativeAdContainer at the same index and moves the original container
        // inside it.
        ad.registerViewForInteraction(container, Collections.singletonList(button), null, null);
        assertTrue(parent.getChildAt(1) instanceof NativeAdContainer);
        assertSame(parent.getChildAt(1), container.getParent());
        button.performClick();
        ad.startVideo();
        // After 149 ms, exposed, videoLoad and clicked have arrived. videoStart comes only after
        // one more millisecond.
        ShadowLooper.idleMainLooper(149, TimeUnit.MILLISECONDS);
        assertEquals(Arrays.asList("exposed", "videoLoad", "clicked"), rec.events);
        ShadowLooper.idleMainLooper(1, TimeUnit.MILLISECONDS);
        assertEquals("videoStart", rec.events.get(3));

        // A container with no parent is rejected with InvalidParameterException.
        try {
            ad.registerViewForInteraction(new FrameLayout(ctx), Collections.emptyList(), null, null);
            throw new AssertionError("detached container accepted");
        } catch (InvalidParameterException expected) {
        }
    }

    @Test
    public void kuaishouFeedCountIsCappedAndBindingFallsBack() {
        Rec rec = new Rec();
        // Asking for 8 ads yields 5, so the count is capped.
        new NativeAdAdapter(ctx, template("123", 8), rec, null).loadAd();
        assertEquals(5, rec.ads.size());
        // A request count of 0 still yields one ad.
        new KsFeedLoadTask(new KsFeedRequest("123", 0, rec)).run();
        assertEquals(1, rec.ads.size());
        // A non-numeric code id fails with type 10, code 40003.
        new KsFeedLoadTask(new KsFeedRequest("abc", 2, rec)).run();
        assertEquals("10/40003", rec.error);

        NativeAdHolder holder = new NativeAdHolder((KsNativeAd) rec.ads.get(0), rec);
        FrameLayout container = new FrameLayout(ctx);
        View button = new View(ctx);
        // Binding and then clicking the button records show and then click.
        new KsNativeInteractionBinder(holder).bindInteraction(container, Collections.singletonList(button));
        button.performClick();
        KsNativeInteractionBinder binder = new KsNativeInteractionBinder(holder);
        // A second binder over the same holder reports render failure as error 10/4100101 and
        // reports close as "close".
        binder.onRenderFail();
        binder.onAdClose();
        assertTrue(holder.bound);
        assertEquals(Arrays.asList("show", "click", "close"), rec.events);
        assertEquals("10/4100101", rec.error);
    }

    @Test
    public void adInfoLoadsFromOwnServerAndReadsItsMaterials() throws Exception {
        AdServer server = new AdServer();
        HttpClient.urlConfig.baseUrl = server.url();
        // Points the shared fetcher at the stub's /native path.
        AdServices.fetcher.path = "/native";
        server.answer("/native", 200, "{\"ads\":[{\"title\":\"T\",\"video\":{\"url\":\"http://v/a.mp4\"}}]}");
        Rec rec = new Rec();
        AdInfo info = new AdInfo(ctx, new AdTemplate(), rec);
        info.loadAd();
        // Polls for up to 250 × 20 ms = 5 seconds, idling the main looper, until onAdLoaded
        // delivers the ad.
        for (int i = 0; i < 250 && rec.loaded == null; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        server.stop();
        assertSame(info, rec.loaded);
        AdData data = (AdData) info.getRawAd();
        assertEquals("T", data.title);
        // The video URL from the JSON "video" object lands in videoInfo.videoUrl.
        assertEquals("http://v/a.mp4", data.videoInfo.videoUrl);
        assertNotNull(info.getAdInfo());
        assertNotNull(info.getExpressView());
        // destroy releases the raw ad, so getRawAd returns null afterwards.
        info.destroy();
        assertNull(info.getRawAd());
    }

    @Test
    public void baiduEmptyAnswerIsTypeEightErrorAndNullAdsAreSkipped() {
        Rec rec = new Rec();
        BaiduExpressAdListenerAdapter adapter = new BaiduExpressAdListenerAdapter(new BaiduExpressSlot(rec));
        // An empty list is reported as error type 8, code -1003003001, with the message "ads is
        // empty".
        adapter.onNativeLoad(new ArrayList<>());
        assertEquals("8/-1003003001/ads is empty", rec.error);
        // A null entry is skipped, so one of the two responses is delivered.
        adapter.onNativeLoad(Arrays.asList(new ExpressResponse() { }, null));
        assertEquals(1, rec.ads.size());

        FrameLayout parent = new FrameLayout(ctx);
        View express = new View(ctx);
        parent.addView(express);
        // Choosing a dislike option removes the express view from its parent and reports
        // "removed".
        new DislikeListenerAdapter(new GmExpressAd(new GMNativeAdapter(rec), express)).onSelected(1, "dislike");
        assertEquals(0, parent.getChildCount());
        assertEquals(Collections.singletonList("removed"), rec.events);
    }
}
