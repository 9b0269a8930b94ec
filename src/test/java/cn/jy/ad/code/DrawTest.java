/*
 * Tests the draw ad and content page adapters against SDK stubs. load builds a DrawFeedAd for a
 * code id, collects delivered JyDraw objects into draws and records load errors in events. The
 * tests then attach render, interaction and download listeners to the returned draw and compare
 * the ordered strings in events. The content page test wraps a PageAdAdapter in a
 * ContentPageCallbackAdapter. It checks that the public page shares the adapter's fragment,
 * forwards page events, and clears the listener on destroy.
 */
package cn.jy.ad.code;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.View;

import cn.jy.ad.sdk.jyapi.JyAdNative;
import cn.jy.ad.sdk.jyapi.JyDraw;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DrawTest {
    /**
     * JUnit creates a new instance for each test method, so these lists and the template start
     * fresh in every test.
     */
    final Context ctx = RuntimeEnvironment.getApplication();
    final List<String> events = new ArrayList<>();
    final List<JyDraw> draws = new ArrayList<>();

    final AdTemplate template = new AdTemplate();

    /**
     * Returns the first draw ever delivered, or null if none has arrived. draws is never cleared,
     * so a later failed call still returns the earlier first draw.
     */
    JyDraw load(String codeId) {
        template.appId = "app";
        template.codeId = codeId;
        new DrawFeedAd(ctx, template, new DrawAdListenerAdapter(new JyAdNative.DrawAdLoadListener() {
            public void onDrawAdLoad(List<JyDraw> ads) { draws.addAll(ads); }
            public void onError(int code, String message) { events.add("error"); }
        })).loadAd();
        return draws.isEmpty() ? null : draws.get(0);
    }

    @Test
    public void drawAdsArriveAsJyDrawAndForwardTheirEvents() {
        JyDraw draw = load("code");
        // The template's app id reaches the TT SDK's global config during loading.
        assertEquals("app", TTAdSdk.config.appId);
        assertEquals(1, draws.size());
        draw.setRenderListener(new JyDraw.RenderListener() {
            // Records whether the rendered view is the same object that getExpressAdView returns.
            public void onRenderSuccess(View view, float w, float h) { events.add("render " + (view == draw.getExpressAdView())); }
            public void onRenderFail(View view, int code, String message) { events.add("fail"); }
        });
        draw.setAdInteractionListener(new JyDraw.AdInteractionListener() {
            public void onAdClicked() { events.add("click"); }
            public void onAdShow() { events.add("show"); }
        });
        draw.render();
        // The render callback fires synchronously, and show has not fired yet because the view is
        // not attached.
        assertEquals(List.of("render true"), events);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Attaching the view to an activity and idling the main looper produces the show event.
        activity.setContentView(draw.getExpressAdView());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("render true", "show"), events);

        // An empty code id makes the load fail, which adds "error" as the third event.
        load("");
        assertEquals("error", events.get(2));
    }

    @Test
    public void drawAdTellsDownloadsAndTheLastRenderListener() {
        JyDraw draw = load("code");
        // Two render listeners are set in turn, and only "second" is recorded, so each set
        // replaces the previous listener.
        for (String name : new String[]{"first", "second"}) {
            draw.setRenderListener(new JyDraw.RenderListener() {
                public void onRenderSuccess(View view, float w, float h) { events.add(name); }
                public void onRenderFail(View view, int code, String message) { }
            });
        }
        draw.setDownloadListener(new AppDownloadListener() {
            public void onDownloadFinished(long totalBytes, String fileName, String appName) { events.add("finished " + appName); }
            public void onInstalled(String fileName, String appName) { events.add("installed " + appName); }
        });
        draw.render();
        // Reaches through JyDrawImpl and TTDrawAdapter to the stub TT ad, so that the SDK-side
        // download callbacks can be fired directly.
        TTAppDownloadListener tt = ((TTDrawAdapter) ((JyDrawImpl) draw).ad).ttAd.downloadListener;
        tt.onDownloadFinished(10, "a.apk", "App");
        tt.onInstalled("a.apk", "App");
        // The download callbacks pass the app name through, and they are recorded after the render
        // event.
        assertEquals(List.of("second", "finished App", "installed App"), events);
    }

    @Test
    public void contentPageReachesLoadListener() {
        AdTemplate template = new AdTemplate();
        template.appId = "ks";
        template.codeId = "77";
        List<JyAdNative.ContentPage> pages = new ArrayList<>();
        PageAdAdapter adapter = new PageAdAdapter(ctx, template, new ContentPageCallbackAdapter(new JyAdNative.ContentPageLoadListener() {
            public void onContentPageLoad(JyAdNative.ContentPage page) { pages.add(page); }
            public void onError(int code, String message) { events.add("error"); }
        }));
        adapter.loadAd();
        assertEquals(1, pages.size());
        JyAdNative.ContentPage page = pages.get(0);
        // assertSame checks that the page hands out the adapter's own fragment object.
        assertSame(adapter.contentPage.getFragment(), page.getFragment());
        adapter.setPageEventListener(new PageEventCallback() {
            public void onPageEnter() { events.add("enter"); }
            public void onPageLeave() { events.add("leave"); }
        });
        // refresh makes the stub fire enter and then leave on the listener set just above, and
        // canBackPress reports false.
        page.refresh();
        assertFalse(page.canBackPress());
        assertEquals(List.of("enter", "leave"), events);
        page.destroy();
        // destroy drops the adapter page's reference to its listener.
        assertNull(adapter.contentPage.pageListener);
    }
}
