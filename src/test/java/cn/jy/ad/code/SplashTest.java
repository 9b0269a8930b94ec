/*
 * Robolectric tests run splash ads through SplashAdListenerAdapter into one public listener: two
 * ad-network adapters and the SDK's own server-fed splash. The listener records each callback as a
 * string in events, so whole sequences can be compared. Each test builds a fresh activity whose
 * content is the container the splash shows in. The main looper is idled or advanced by fixed
 * times to run shows, clicks and the countdown, and the own splash also waits in real time for its
 * stub-server fetch. The checks cover event order, error codes with their action values, countdown
 * ticks, and that destroy removes the view and listener.
 */
package cn.jy.ad.code;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import cn.jy.ad.sdk.ads.splash.SplashAd2Listener;
import cn.jy.ad.stub.AdServer;

import com.kwad.sdk.api.KsAdSDK;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    /**
     * Ordered record of every callback. Error entries carry both the code and the action.
     */
    final List<String> events = new ArrayList<>();
    /**
     * Set by onSplashAdLoad; show() is called on it, so a load must succeed first.
     */
    SplashAdWrapper loaded;
    Activity activity;
    FrameLayout container;

    final SplashAd2Listener publicListener = new SplashAd2Listener() {
        public void onSplashAdLoad(SplashAdWrapper ad) { loaded = ad; events.add("load"); }
        public void onError(int code, int action, String msg) { events.add("error " + code + " " + action); }
        public void onAdClicked() { events.add("click"); }
        public void onAdClosed() { events.add("close"); }
        public void onAdExposure() { events.add("exposure"); }
        public void onAdShow() { events.add("show"); }
    };

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        container = new FrameLayout(activity);
        activity.setContentView(container);
    }

    AdTemplate template(String placementId) {
        AdTemplate t = new AdTemplate();
        t.placementId = placementId;
        // slotIds carries the app id used to start the Kuaishou SDK, as
        // kuaishouSplashStartsTheSdkBeforeLoading checks.
        t.slotIds = "ks-app";
        return t;
    }

    SplashAdCallback callback() {
        return new SplashAdListenerAdapter(publicListener);
    }

    /**
     * Shows the last loaded ad and clicks the first child of the ad's container. It then advances
     * the clock five seconds so timed closing can happen.
     */
    void showClickAndWait(SplashAdBase ad) {
        loaded.show();
        shadowOf(Looper.getMainLooper()).idle();
        ad.getAttachedContainer().getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
    }

    @Test
    public void networkSplashesReachPublicListener() {
        KsSplashAd ks = new KsSplashAd(activity, template("123"), new SplashContainerHolder(container), callback());
        ks.loadAd();
        showClickAndWait(ks);
        // The Kuaishou splash also reports exposure between show and click; the JD splash below
        // does not.
        assertEquals(List.of("load", "show", "exposure", "click", "close"), events);

        events.clear();
        // Cleared so the second ad's view is the container's first child when showClickAndWait
        // clicks it.
        container.removeAllViews();
        JadSplashAd jd = new JadSplashAd(activity, template("jd-slot"), new SplashContainerHolder(container), callback());
        jd.loadAd();
        showClickAndWait(jd);
        assertEquals(List.of("load", "show", "click", "close"), events);
    }

    @Test
    public void kuaishouSplashStartsTheSdkBeforeLoading() {
        // Reset so the final assertion proves the second load set it.
        KsAdSDK.appId = null;
        AdTemplate noApp = template("123");
        noApp.slotIds = "";
        new KsSplashAd(activity, noApp, new SplashContainerHolder(container), callback()).loadAd();
        new KsSplashAd(activity, template("123"), new SplashContainerHolder(container), callback()).loadAd();
        // An empty slotIds fails with code 10 and action -1, and nothing loads. The next load,
        // which has an app id, succeeds and starts the SDK with that id.
        assertEquals(List.of("error 10 -1", "load"), events);
        assertEquals("ks-app", KsAdSDK.appId);
    }

    @Test
    public void jdFailuresArriveAsType14() {
        JadSplashAd jd = new JadSplashAd(activity, template(""), new SplashContainerHolder(container), callback());
        jd.loadAd();
        new JadListenerAdapter(jd).onAdRenderFailed(7, "render");
        // An empty placement id fails at load with code 14. A render failure passed through
        // JadListenerAdapter also arrives as code 14, with the render code 7 as its action.
        // Afterwards the ad reports itself as errored.
        assertEquals(List.of("error 14 -1", "error 14 7"), events);
        assertEquals(true, jd.isError());
    }

    @Test
    public void ownSplashShowsFetchedAdTicksOnceOverTwoShowsThenClosesAndPassesClick() throws Exception {
        loadOwnSplash();
        loaded.show();
        // Showing twice must add one view and start one countdown, so tick 5 appears once.
        loaded.show();
        shadowOf(Looper.getMainLooper()).idle();
        TemplateAdView view = (TemplateAdView) ((SplashView) container.getChildAt(0)).getChildAt(0);
        assertEquals("own title", view.title.getText().toString());
        view.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        // The leading error 1 500 comes from the first, failing load in loadOwnSplash. The click
        // is passed on while the countdown keeps running down to over and close.
        assertEquals(List.of("error 1 500", "load", "show", "tick 5", "click", "tick 4", "tick 3", "tick 2", "tick 1",
                "over", "close"), events);
    }

    @Test
    public void ownSplashCrossClosesOnceAndStopsTheCountdown() throws Exception {
        loadOwnSplash();
        loaded.show();
        shadowOf(Looper.getMainLooper()).idle();
        ((TemplateAdView) ((SplashView) container.getChildAt(0)).getChildAt(0)).close.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        // The close cross ends the splash at once: no tick follows tick 5 and no over is reported,
        // even after ten seconds.
        assertEquals(List.of("error 1 500", "load", "show", "tick 5", "close"), events);
    }

    /**
     * Points the shared HTTP settings at a temporary stub and loads twice, first against a 500
     * answer and then against a good one. The finally block restores the previous settings for
     * later tests. The failing load adds one event and the good load a second, which is why each
     * wait counts total events.
     */
    void loadOwnSplash() throws Exception {
        AdServer server = new AdServer();
        String base = HttpClient.urlConfig.baseUrl;
        String path = AdServices.fetcher.path;
        HttpClient.urlConfig.baseUrl = server.url();
        AdServices.fetcher.path = "/splash";
        JySplashAd own = new JySplashAd(activity, template("1"), new SplashContainerHolder(container), callback());
        // Ticks and time over go into the same events list, so their order against the public
        // callbacks can be checked.
        own.interactionListener = new SplashInteractionListener() {
            public void onTick(int seconds, long millis) { events.add("tick " + seconds); }
            public void onTimeOver() { events.add("over"); }
        };
        try {
            server.answer("/splash", 500, "");
            own.loadAd();
            awaitEvents(1);
            server.answer("/splash", 200, "{\"ads\":[{\"title\":\"own title\"}]}");
            own.loadAd();
            awaitEvents(2);
        } finally {
            HttpClient.urlConfig.baseUrl = base;
            AdServices.fetcher.path = path;
            server.stop();
        }
    }

    void awaitEvents(int count) throws InterruptedException {
        // Polls up to 250 times at 20 ms, idling the main looper each round, and returns on
        // timeout without failing.
        for (int i = 0; i < 250 && events.size() < count; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void countdownTicksThenEnds() {
        KsSplashAd ks = new KsSplashAd(activity, template("123"), new SplashContainerHolder(container), callback());
        ks.splashView = new SplashView(activity);
        ks.interactionListener = new SplashInteractionListener() {
            public void onTick(int seconds, long millis) { events.add("tick " + seconds + " " + millis); }
            public void onTimeOver() { events.add("over"); }
        };
        SplashCountdown countdown = new SplashCountdown(ks, 3);
        countdown.start();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        // A three-second countdown ticks 3, 2 and 1 with the remaining milliseconds, then reports
        // over and closes the splash.
        assertEquals(List.of("tick 3 3000", "tick 2 2000", "tick 1 1000", "over", "close"), events);
        // Once finished, the countdown clears its timerListener.
        assertEquals(null, countdown.timerListener);
    }

    @Test
    public void showInContainerAddsViewOnceAndNotAfterDestroy() {
        KsSplashAd ks = new KsSplashAd(activity, template("123"), new SplashContainerHolder(container), callback());
        ks.loadAd();
        ks.showInContainer();
        ks.showInContainer();
        // The second showInContainer must not add another view.
        assertEquals(1, container.getChildCount());

        ks.destroy();
        // Destroy removes the view; after that, showing adds nothing and the listener field is
        // cleared.
        assertEquals(0, container.getChildCount());
        ks.showInContainer();
        assertEquals(0, container.getChildCount());
        assertEquals(null, ks.listener);
    }
}
