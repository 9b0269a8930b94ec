/*
 * Tests express ad slots and the views around them. slot builds an ExpressAdSlot with a 16:9 size,
 * an HTML template and native data whose snippet decides what the web view loads. load starts the
 * slot and returns the AdWebView held by its pending NativeRenderer. Render outcomes reach the
 * shared listener as "success" or "fail" in events, and load results are collected in results.
 * Other tests cover render type 1, which fetches from a server and chooses a task class, as well
 * as template ad click and close, banner sizing and AspectRatioView measurement.
 */
package cn.jy.ad.code;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import cn.jy.ad.stub.AdServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ExpressTest {
    final Context ctx = RuntimeEnvironment.getApplication();
    final List<String> events = new ArrayList<>();
    /**
     * Only render success and failure are recorded, and every other callback is ignored.
     */
    final ExpressAdListener listener = new ExpressAdListener() {
        public void onRenderSuccess(BaseExpressAd ad) { events.add("success"); }
        public void onRenderFail(BaseExpressAd ad) { events.add("fail"); }
        public void onRenderFeedAd(FeedAd ad) { }
        public void onAdRemoved(GmExpressAd ad) { }
        public void onAdError(int type, int code, String message) { }
        public void onAdClick(View view) { }
        public void onAdShow() { }
        public void onAdClose() { }
    };
    final List<Boolean> results = new ArrayList<>();

    /**
     * renderType selects the path under test. The title contains an apostrophe so that escaping in
     * the generated script can be checked.
     */
    ExpressAdSlot slot(int renderType, String snippet) {
        ExpressAdSlot slot = new ExpressAdSlot(ctx, 5, new AdTemplate(), listener);
        slot.adSlot = new AdSlot();
        slot.adSlot.renderType = renderType;
        slot.adSlot.expressWidth = 16;
        slot.adSlot.expressHeight = 9;
        slot.adSlot.htmlTemplate = "<div id=t></div>";
        slot.nativeAd = new NativeAdData();
        slot.nativeAd.title = "it's";
        slot.nativeAd.imageUrls.add("i.png");
        slot.nativeAd.htmlSnippet = snippet;
        return slot;
    }

    /**
     * Used here only with render type 5 slots, whose pending task is cast to NativeRenderer to
     * reach its web view.
     */
    AdWebView load(ExpressAdSlot slot) {
        slot.loadAd(results::add);
        return ((NativeRenderer) slot.pendingTask).ad.webView;
    }

    @Test
    public void typeFiveRendersSnippetOrTemplateAndReportsFinish() {
        AdWebView web = load(slot(5, "<p>ad</p>"));
        assertEquals(List.of(true), results);
        // A non-empty snippet is loaded unchanged as the page data.
        assertEquals("<p>ad</p>", shadowOf(web).getLastLoadDataWithBaseURL().data);
        // Simulating page finish and then idling the main looper produces the success callback.
        shadowOf(web).getWebViewClient().onPageFinished(web, null);
        ShadowLooper.idleMainLooper(10, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals(List.of("success"), events);

        // With an empty snippet, the page is built from the native data instead. It is a script
        // literal with the apostrophe escaped and an image list, and it ends with the template
        // HTML.
        String page = shadowOf(load(slot(5, ""))).getLastLoadDataWithBaseURL().data;
        assertTrue(page, page.contains("video:'',title:'it\\'s',desc:''") && page.contains("imageUrls:['i.png']")
                && page.endsWith("</script><div id=t></div>"));
    }

    @Test
    public void unfinishedRenderFailsAfterTimeoutAndDestroyReleasesIt() {
        ExpressAdSlot slot = slot(5, "<p>ad</p>");
        load(slot);
        // One millisecond before renderTimeout nothing has been reported, and exactly at the
        // timeout the render is reported as failed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(NativeRenderer.renderTimeout - 1));
        assertEquals(List.of(), events);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(List.of("fail"), events);

        // Destroying either the slot or the renderer's ad view cancels its pending timeout. After
        // another full timeout, events still holds only the earlier "fail".
        ExpressAdSlot destroyed = slot(5, "<p>ad</p>");
        load(destroyed);
        destroyed.destroy();
        ExpressAdSlot adDestroyed = slot(5, "<p>ad</p>");
        load(adDestroyed);
        ((NativeRenderer) adDestroyed.pendingTask).ad.destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(NativeRenderer.renderTimeout));
        assertEquals(List.of("fail"), events);
    }

    /**
     * Idles the main looper in a busy loop until results holds count entries or 5 real seconds
     * pass. On timeout it returns silently, leaving the following assertions to fail.
     */
    void await(int count) {
        for (long end = System.currentTimeMillis() + 5000; results.size() < count && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void typeOneTakesFetchedAdAndPicksTaskByRatioAndSdkType() throws Exception {
        AdServer server = new AdServer();
        // The fetcher and base URL are static, so they are saved here and restored in finally for
        // later tests.
        AdFetcher fetcher = AdServices.fetcher;
        String base = HttpClient.urlConfig.baseUrl;
        try {
            HttpClient.urlConfig.baseUrl = server.url();
            AdServices.fetcher = new AdFetcher("/ads");
            // The first answer is a 500, so the first load reports false.
            server.answer("/ads", 500, "");
            ExpressAdSlot slot = slot(1, "x");
            // The preset title "pre D" must be replaced by the title the server returns.
            slot.nativeAd.title = "pre D";
            slot.loadAd(results::add);
            await(1);
            // With a server ad carrying ratio 0.15, the second load succeeds and the slot ends
            // with a RatioAdTask that renders the server's title.
            server.answer("/ads", 200, "{\"ads\":[{\"title\":\"server D\",\"ratio\":0.15}]}");
            slot.loadAd(results::add);
            await(2);
            assertEquals(List.of(false, true), results);
            assertTrue(slot.pendingTask instanceof RatioAdTask);
            assertEquals("server D", ((RatioAdTask) slot.pendingTask).adView.renderData.title);
        } finally {
            AdServices.fetcher = fetcher;
            HttpClient.urlConfig.baseUrl = base;
            server.stop();
        }
        // Outside the server path, SlotLoadCallback.onResult(true) picks the task class for a slot
        // with ratio 0.5. Union type 102 gives AlternateAdTask and union type 3 gives
        // StandardAdTask.
        ExpressAdSlot slot = slot(1, "x");
        slot.nativeAd.ratio = 0.5;
        slot.template.unionType = 102;
        new SlotLoadCallback(slot, new SlotParams(slot), null).onResult(true);
        assertEquals(AlternateAdTask.class, slot.pendingTask.getClass());
        slot.template.unionType = 3;
        new SlotLoadCallback(slot, new SlotParams(slot), null).onResult(true);
        assertEquals(StandardAdTask.class, slot.pendingTask.getClass());
    }

    @Test
    public void templateAdClickAndCloseReachListener() throws Exception {
        List<String> seen = new ArrayList<>();
        TemplateAdListener l = new TemplateAdListener() {
            public void notifyError(int type, int code, String msg) { seen.add("error"); }
            public void onAdClicked() { seen.add("click"); }
            public void onAdShow() { seen.add("show"); }
            public void onAdExposure() { seen.add("exposure"); }
            public void onAdDismiss() { seen.add("dismiss"); }
            public void onADTick(long now) { }
        };
        FrameLayout container = new FrameLayout(ctx);
        TemplateAd ad = new TemplateAd(ctx, new AdTemplate(), new AdSlot(), container, l);
        // AdEventAdapter feeds loaded ads and errors into the TemplateAd through a
        // TemplateAdHandler.
        AdEventAdapter adapter = new AdEventAdapter(ctx, ad.adSlot, new TemplateAdHandler(ad));
        NativeAdData data = new NativeAdData();
        data.title = "t";
        AdServer server = new AdServer();
        // The close tracking URL points at the stub, so the close report can be detected.
        data.trackUrls.put("close", List.of(server.url() + "/close"));
        // Delivering one ad adds a TemplateAdView as the container's first child.
        adapter.onNativeAdLoad(List.of(data));
        TemplateAdView view = (TemplateAdView) container.getChildAt(0);
        view.performClick();
        view.close.performClick();
        adapter.onError(3, "e");
        // Click, close and an error arrive as click, dismiss and error, with no show or exposure
        // event on this path.
        assertEquals(List.of("click", "dismiss", "error"), seen);
        // The close report is sent asynchronously, so this polls for up to 5 seconds.
        for (long end = System.currentTimeMillis() + 5000; server.last("/close") == null && System.currentTimeMillis() < end; ) {
            Thread.sleep(20);
        }
        server.stop();
        assertNotNull(server.last("/close"));
    }

    @Test
    public void bannerRendersSlotViewAtContainerSize() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        // Idling lets a layout pass give the container a size before the banner reads it.
        shadowOf(Looper.getMainLooper()).idle();
        ExpressAdSlot slot = slot(5, "<p>ad</p>");
        BannerAd banner = new BannerAd(activity, container, slot);
        banner.load();
        shadowOf(Looper.getMainLooper()).idle();
        // The slot's express view becomes the container's first child with the container's height.
        // The banner's recorded bounds reach the container's width.
        assertTrue(container.getHeight() > 0);
        assertEquals(slot.getExpressView(), container.getChildAt(0));
        assertEquals(container.getHeight(), container.getChildAt(0).getLayoutParams().height);
        assertEquals(container.getWidth(), banner.viewInfo.bounds.right);
    }

    @Test
    public void aspectRatioViewKeepsRatioOfExactSide() {
        AspectRatioView view = new AspectRatioView(ctx);
        view.widthRatio = 16;
        view.heightRatio = 9;
        // Width exactly 320 at 16:9 gives a height of 320 × 9 / 16 = 180.
        view.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), 0);
        assertEquals(180, view.getMeasuredHeight());
        // When only the height is exact (90), the width follows as 90 × 16 / 9 = 160, even though
        // the width spec allows up to 999.
        view.measure(View.MeasureSpec.makeMeasureSpec(999, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(90, View.MeasureSpec.EXACTLY));
        assertEquals(160, view.getMeasuredWidth());
    }
}
