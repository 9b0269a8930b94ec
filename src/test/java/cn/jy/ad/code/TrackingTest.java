/*
 * Robolectric tests cover event tracking and the helpers around it: deep-link and pop reports,
 * ECPM and bidding reports on a BaseAd subclass, a location-aware controller handed to the TT ad
 * SDK, plugin dispatch, clearing stored tracking URLs, crash reporting within and across SDK
 * starts, visibility polling, and two small layout pieces. setUp points the shared HTTP base URL
 * at a fresh stub and sets the app context, and tearDown stops the stub. Reports reach the stub
 * from other threads, so count() and the crash tests poll server.received with sleeps instead of
 * asserting at once.
 */
package cn.jy.ad.code;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ContentValues;
import android.content.Context;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.CycleInterpolator;

import cn.jy.ad.stub.AdServer;

import com.bytedance.sdk.openadsdk.LocationProvider;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTCustomController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class TrackingTest {
    Application app = RuntimeEnvironment.getApplication();
    AdServer server;

    @Before
    public void setUp() throws Exception {
        server = new AdServer();
        HttpClient.urlConfig.baseUrl = server.url();
        SdkUtils.appContext = app;
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Polls up to 100 times at 50 ms until at least atLeast requests match the path and, when
     * query is not null, the exact query. It returns the last count, which can be below atLeast on
     * timeout or above it.
     */
    int count(String path, String query, int atLeast) throws InterruptedException {
        int n = 0;
        for (int i = 0; i < 100; i++) {
            n = 0;
            for (AdServer.Request r : server.received) {
                if (r.path.equals(path) && (query == null || query.equals(r.query))) {
                    n++;
                }
            }
            if (n >= atLeast) {
                break;
            }
            Thread.sleep(50);
        }
        return n;
    }

    @Test
    public void deepLinkResultAndPopInvokeAreSentOnce() throws Exception {
        NativeAdData data = new NativeAdData();
        // __DP_RESULT__ is expected to be replaced by the reported result, so the request arrives
        // with the query r=1.
        data.trackUrls.put("deeplink_result", Arrays.asList(server.url() + "/dr?r=__DP_RESULT__"));
        AppDownloadHelper helper = new AppDownloadHelper(data);
        helper.setEventTracker(new EventTracker(data, new TouchRecord()));
        DeepLinkTracker tracker = new DeepLinkTracker(helper);
        tracker.reportDeepLinkResult(1);
        // The same result is reported twice but must be sent once.
        tracker.reportDeepLinkResult(1);
        CountdownTask countdown = new CountdownTask();
        countdown.tracker = tracker;
        countdown.remaining = 1;
        new ExpireCheckRunnable(countdown).run();
        // With one unit remaining, the expire check does not finish the countdown.
        assertFalse(countdown.finished);
        countdown.remaining = 0;
        new ExpireCheckRunnable(countdown).run();
        // At zero the countdown finishes, which is expected to send one pop_invoke event.
        assertTrue(countdown.finished);
        assertEquals(1, count("/dr", "r=1", 1));
        assertEquals(1, count("/", "event=deeplink_result", 1));
        // Waiting for two hits on /dr and still finding one shows the repeated report was dropped.
        assertEquals(1, count("/dr", null, 2));
        assertEquals(1, count("/", "event=pop_invoke", 1));
    }

    /**
     * Minimal BaseAd with a fixed ad type and a settable price. The bidding callbacks only count,
     * and reports collects what the listener receives.
     */
    static class Ad extends BaseAd {
        List<Object[]> reports = new ArrayList<>();
        int wins, losses;
        double price = 300;

        public int getAdType() {
            return 2;
        }

        public double getEcpmValue() {
            return price;
        }

        public void onBiddingSuccess(Map ext) {
            wins++;
        }

        public void onBiddingFail(Map ext) {
            losses++;
        }
    }

    @Test
    public void ecpmFollowsBidFloor() {
        Ad ad = new Ad();
        SdkUtils.useRawEcpm = false;
        // With raw ECPM off the value is 0. With it on, price 300 comes back until a bid floor is
        // set: floor 0 gives 0, floor 2000 gives 600, and a negative price gives 0.
        assertEquals(0, ad.getEcpm());
        SdkUtils.useRawEcpm = true;
        assertEquals(300, ad.getEcpm());
        ad.setBidFloor(0);
        assertEquals(0, ad.getEcpm());
        ad.setBidFloor(2000);
        assertEquals(600, ad.getEcpm());
        ad.price = -5;
        assertEquals(0, ad.getEcpm());
    }

    @Test
    public void biddingSuccessSentOnceWithKc() {
        final Ad ad = new Ad();
        ad.setAdListener(new AdEventReporter() {
            public void report(int event, AdTemplate template, Map params) {
                ad.reports.add(new Object[]{event, template});
            }
        });
        ad.reportBiddingSuccess(new HashMap());
        // With no kc attribute, the win reaches onBiddingSuccess but nothing is reported.
        assertEquals(0, ad.reports.size());
        assertEquals(1, ad.wins);

        Ad kc = new Ad();
        AdTemplate template = new AdTemplate();
        kc.attributes.put("kc", template);
        kc.setAdListener(ad.adListener);
        kc.reportBiddingSuccess(new HashMap());
        kc.reportBiddingSuccess(new HashMap());
        kc.reportBiddingFail(new HashMap());
        // With a kc template, the win is reported once as event 4001 with that template. The
        // repeated win and the later fail send nothing more, and onBiddingSuccess runs once.
        assertEquals(1, ad.reports.size());
        assertEquals(4001, ad.reports.get(0)[0]);
        assertSame(template, ad.reports.get(0)[1]);
        assertEquals(1, kc.wins);

        Ad lost = new Ad();
        lost.attributes.put("kc", template);
        lost.setAdListener(ad.adListener);
        lost.reportBiddingFail(new HashMap());
        // A fail on a fresh ad with a kc template is reported as event 4002.
        assertEquals(4002, ad.reports.get(1)[0]);
        assertEquals(1, lost.losses);
    }

    @Test
    public void ttStartHandsControllerWithLocation() {
        AdHelper.initSdk(app, "tt1", "key");
        TTCustomController controller = TTAdSdk.config.customController;
        // Starting the TT SDK stores a custom controller, which gives no location without
        // permission.
        assertNull(controller.getTTLocation());

        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(30.5);
        location.setLongitude(114.3);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, location);
        // Once fine location is granted and GPS has a last known fix, the controller returns that
        // latitude and longitude.
        LocationProvider provider = controller.getTTLocation();
        assertEquals(30.5, provider.getLatitude(), 0);
        assertEquals(114.3, provider.getLongitude(), 0);
    }

    @Test
    public void pluginInvokerCallsTheFoundPluginWithOneMap() throws Exception {
        // Nothing is registered for type 99, so invoke returns false.
        assertFalse(new PluginInvoker().invoke(99, 1, app, new AdTemplate(), null, null, null, 0));
        final Map[] got = {null};
        // The handler gets its arguments as one map in args[0] and returns true only for type 7
        // with method 2.
        SdkHelper.registerPlugin(7, 2, null, new PluginEntry((PluginHandler) (type, method, args) -> {
            got[0] = (Map) args[0];
            return type == 7 && method == 2;
        }));
        View adView = new View(app);
        assertTrue(new PluginInvoker().invoke(7, 2, app, new AdTemplate(), adView, null, "x", 3));
        // The map carries the view, the extra string, the mode and the context under the
        // PluginKeys names.
        assertSame(adView, got[0].get(PluginKeys.adViewKey));
        assertEquals("x", got[0].get(PluginKeys.extraKey));
        assertEquals(3, got[0].get(PluginKeys.modeKey));
        assertSame(app, got[0].get(PluginKeys.contextKey));
    }

    @Test
    public void messageFourEmptiesTk() {
        StorageWorker worker = new StorageWorker(app);
        SQLiteDatabase db = worker.repository.accessor.openHelper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("url", server.url() + "/t");
        db.insert("tk", null, values);
        // Message 4 is handed straight to a new handler on the main looper, not the worker's own,
        // and must delete every row of the tk table.
        new MessageHandler(worker, Looper.getMainLooper()).handleMessage(Message.obtain(null, 4));
        assertEquals(0, DatabaseUtils.queryNumEntries(db, "tk"));
        // Closes the database and stops the worker's looper so neither outlives the test.
        worker.repository.accessor.openHelper.close();
        worker.handler.getLooper().quit();
    }

    @Test
    public void uncaughtExceptionAfterStartReachesServer() throws Exception {
        // Cleared so init runs again even if an earlier test started the SDK.
        SdkInitializer.initialized.set(false);
        SdkInitializer.init(app, "app1", "id", null);
        Thread thread = new Thread(() -> {
            throw new IllegalStateException("boom");
        });
        thread.start();
        thread.join();
        String crash = "Jy:java.lang.IllegalStateException: boom";
        for (int i = 0; i < 100 && server.received.stream().noneMatch(r -> r.body.contains(crash)); i++) {
            Thread.sleep(50);
        }
        // A crash on another thread after start must be sent, prefixed with Jy:, in a request body
        // within about five seconds.
        assertTrue(server.received.stream().anyMatch(r -> r.body.contains(crash)));
    }

    @Test
    public void crashKeptWhenItsSendFailsReachesServerOnceAtTheNextStart() throws Exception {
        SdkInitializer.initialized.set(false);
        SdkInitializer.init(app, "app1", "id", null);
        AdServer down = new AdServer();
        // The stub is stopped at once, leaving a base URL that nothing answers, so sending the
        // crash fails.
        HttpClient.urlConfig.baseUrl = down.url();
        down.stop();
        Thread thread = new Thread(() -> {
            throw new IllegalStateException("kept crash");
        });
        thread.start();
        thread.join();
        String crash = "Jy:java.lang.IllegalStateException: kept crash";
        // The unsent crash is kept under EventCollector.KEY in the local cache.
        assertTrue(LocalCache.instance.get(EventCollector.KEY).contains(crash));
        // Waits until the collector has no send in flight, so the failed attempt is over before
        // the URL changes.
        for (int i = 0; i < 100 && !AdReporter.instance.collector.sending.isEmpty(); i++) {
            Thread.sleep(50);
        }
        HttpClient.urlConfig.baseUrl = server.url();
        server.answer("/", 200, "{}");
        // Two more starts: the first should send the kept crash, and the second must not send it
        // again.
        for (int start = 0; start < 2; start++) {
            SdkInitializer.initialized.set(false);
            SdkInitializer.init(app, "app1", "id", null);
            for (int i = 0; i < 40 && server.received.stream().noneMatch(r -> r.body.contains(crash)); i++) {
                Thread.sleep(50);
            }
        }
        // The extra wait gives a late duplicate time to be counted; afterwards the crash must be
        // gone from the cache.
        Thread.sleep(300);
        assertEquals(1, server.received.stream().filter(r -> r.body.contains(crash)).count());
        assertFalse(LocalCache.instance.get(EventCollector.KEY).contains(crash));
    }

    @Test
    public void visibilityIsCheckedEvery450msWhileTracking() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View view = new View(activity);
        activity.setContentView(view, new ViewGroup.LayoutParams(100, 100));
        shadowOf(Looper.getMainLooper()).idle();
        List<String> seen = new ArrayList<>();
        VisibilityTracker tracker = new VisibilityTracker(view) {
            public void onShown(View v) { seen.add("shown"); }
            public void onHidden(View v) { seen.add("hidden"); }
            public void onCheck() { seen.add("check"); }
        };
        tracker.start();
        shadowOf(Looper.getMainLooper()).idle();
        // Start checks at once, reporting shown and one check.
        assertEquals(Arrays.asList("shown", "check"), seen);
        view.setTranslationY(-80);
        ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS);
        // The view has moved up 80 of its 100 pixels, but nothing is checked during the first 400
        // ms.
        assertEquals(Arrays.asList("shown", "check"), seen);
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        // The next check, at 450 ms, reports hidden followed by check.
        assertEquals(Arrays.asList("shown", "check", "hidden", "check"), seen);
    }

    @Test
    public void smallViewsLayOut() {
        StarRatingView stars = new StarRatingView(app, 30);
        assertEquals(5, stars.getChildCount());
        View star = ((ViewGroup) stars.getChildAt(4)).getChildAt(0);
        // A rating built with 30 lays out five stars, and the last star's inner view has a right
        // margin of 10.
        assertEquals(10, ((ViewGroup.MarginLayoutParams) star.getLayoutParams()).rightMargin);
        // PulseInterpolator at 0.9 must equal a one-cycle CycleInterpolator at 1, and at 0.375
        // must equal it at 0.5.
        assertEquals(new CycleInterpolator(1f).getInterpolation(1f), new PulseInterpolator(1f).getInterpolation(0.9f), 1e-6);
        assertEquals(new CycleInterpolator(1f).getInterpolation(0.5f), new PulseInterpolator(1f).getInterpolation(0.375f), 1e-6);
    }
}
