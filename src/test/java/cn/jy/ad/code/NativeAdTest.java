/*
 * Robolectric tests load native ads from a local stub server and check three things: served JSON
 * becomes ad views, HTTP and parse failures reach the listener's onError, and registered views
 * report clicks and shows. setUp points the static HTTP base URL and fetcher path at the stub
 * before each test, and tearDown stops it. load() resets the captured results, sets the stub's
 * answer, starts a request and polls the main looper until a callback fires. Other tests build
 * views and renderers directly, without the server, to check which child views they hold and that
 * destroy removes them.
 */
package cn.jy.ad.code;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.VideoView;

import cn.jy.ad.stub.AdServer;

import com.qq.e.ads.nativ.NativeUnifiedADData;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NativeAdTest {
    AdServer server;
    Activity activity;
    /**
     * Filled by onNativeAdLoad and stays null until a load succeeds; load() uses it as one of its
     * stop conditions.
     */
    List ads;
    /**
     * Set by onError. Zero means no error has arrived, so load() treats any nonzero value as
     * finished.
     */
    int errorCode;
    /**
     * Slot size that request() copies into each template; it stays zero unless a test sets it
     * before loading.
     */
    int width, height;

    @Before
    public void setUp() throws Exception {
        server = new AdServer();
        // These are static settings shared by every request, so each test overwrites them to reach
        // its own stub.
        HttpClient.urlConfig.baseUrl = server.url();
        AdServices.fetcher.path = "/native";
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * The listener writes into ads and errorCode, the two fields that load() polls.
     */
    NativeAdRequest request() {
        AdTemplate t = new AdTemplate();
        t.slotId = "slot-1";
        t.slotName = "feed";
        t.width = width;
        t.height = height;
        return new NativeAdRequest(activity, t, new NativeAdListener() {
            public void onNativeAdLoad(List list) { ads = list; }
            public void onError(int code, String message) { errorCode = code; }
        });
    }

    void load(String body, int status) throws Exception {
        // Cleared first so a result from an earlier load in the same test cannot end the wait at
        // once.
        ads = null;
        errorCode = 0;
        server.answer("/native", status, body);
        request().load("area");
        // Polls up to 250 times at 20 ms, about five seconds, idling the main looper each round so
        // queued callbacks run. It returns quietly on timeout, so a missing callback shows up as a
        // failed assertion later.
        for (int i = 0; i < 250 && ads == null && errorCode == 0; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void twoServedAdsArriveAsTwoViewsWithTitles() throws Exception {
        load("{\"ads\":[{\"title\":\"First\"},{\"title\":\"Second\",\"video\":{\"url\":\"http://v/a.mp4\"}}]}", 200);
        assertEquals(2, ads.size());
        assertEquals("First", ((AdViewImpl) ads.get(0)).getTitle());
        assertEquals("Second", ((AdViewImpl) ads.get(1)).getTitle());
        // The entry with a video object is expected to have creative type 3, and the request body
        // must carry the slot id.
        assertEquals(3, ((AdViewImpl) ads.get(1)).getCreativeType());
        assertTrue(server.last("/native").body.contains("slot-1"));
    }

    @Test
    public void serverErrorAndEmptyAnswerReachOnError() throws Exception {
        // A 500 answer passes the HTTP status through as the error code.
        load("", 500);
        assertEquals(500, errorCode);
        assertNull(ads);
        // A well-formed answer with an empty ads array still fails, mapped to the
        // success-but-no-data code.
        load("{\"ads\":[]}", 200);
        assertEquals(ErrorType.HTTP_SERVER_SUCCESS_BUT_DAT_NULL.code, errorCode);
    }

    @Test
    public void areaGoesWithTheSlotAndNonJsonAnswerIsJsonError() throws Exception {
        load("not json", 200);
        assertEquals(ErrorType.HTTP_SERVER_JSON_ERROR.code, errorCode);
        // The area given to load() is sent as an area field of the JSON request body, even when
        // the answer cannot be parsed.
        assertEquals("area", new JSONObject(server.last("/native").body).getString("area"));
    }

    @Test
    public void videoWithoutSizeTakesTheSlotSize() throws Exception {
        width = 640;
        height = 360;
        // The video entry has no width or height, so the expected size falls back to the
        // template's 640 by 360.
        load("{\"ads\":[{\"video\":{\"url\":\"http://v/a.mp4\"}}]}", 200);
        assertEquals(640, ((AdViewImpl) ads.get(0)).getVideoWidth());
        assertEquals(360, ((AdViewImpl) ads.get(0)).getVideoHeight());
    }

    @Test
    public void ownAndNetworkAdsCarryALogo() throws Exception {
        load("{\"ads\":[{\"title\":\"First\"}]}", 200);
        Bitmap own = ((AdViewImpl) ads.get(0)).getAdLogo();
        // The network ad is wrapped directly, with an empty template and no listener. Comparing
        // only the first pixel of each logo is enough to show the two logos differ.
        Bitmap network = new NativeUnifiedAd(new GdtNativeAdLoader(activity, new AdTemplate(), null, 2), new NativeUnifiedADData()).getAdLogo();
        assertNotEquals(own.getPixel(0, 0), network.getPixel(0, 0));
    }

    /**
     * Counts stub requests whose query is exactly event=click. Requests arrive on other threads,
     * so callers poll this.
     */
    long clicks() {
        return server.received.stream().filter(r -> "event=click".equals(r.query)).count();
    }

    @Test
    public void clickOnRegisteredViewReachesInteractionListener() throws Exception {
        NativeAdRequest request = request();
        NativeAdData data = new NativeAdData();
        data.title = "t";
        // The ad is built straight from data, with no server load.
        AdViewImpl ad = new AdViewImpl(request, data);
        int[] events = new int[2];
        ad.setInteractionListener(new AdInteractionListener() {
            public void onAdClicked() { events[0]++; }
            public void onAdShow() { events[1]++; }
        });
        FrameLayout container = new FrameLayout(activity);
        View button = new View(activity);
        container.addView(button);
        activity.setContentView(container);
        ad.registerViewForInteraction(container, Collections.singletonList(button), null, null);
        // Idling lets the work posted by registration run; the single show asserted below is
        // counted here, before the clicks.
        shadowOf(Looper.getMainLooper()).idle();
        button.performClick();
        button.performClick();
        // Each click reaches the listener and the slot's click count, yet only one click report
        // may reach the server, as checked below.
        assertEquals(2, events[0]);
        assertEquals(1, events[1]);
        assertEquals(2, request.adSlot.clickCount);
        // Waits up to five seconds for the first click report, then 300 ms more so a second report
        // would have time to arrive.
        for (int i = 0; i < 50 && clicks() == 0; i++) {
            Thread.sleep(100);
        }
        Thread.sleep(300);
        assertEquals(1, clicks());
        ad.destroy();
        // After destroy, no LifecycleLayout may remain among the container's children.
        for (int i = 0; i < container.getChildCount(); i++) {
            assertFalse(container.getChildAt(i) instanceof LifecycleLayout);
        }
    }

    @Test
    public void touchOnClickMode1040ContainerIsToldAndReportedOnce() throws Exception {
        load("{\"ads\":[{\"title\":\"t\",\"clickMode\":1040}]}", 200);
        AdViewImpl ad = (AdViewImpl) ads.get(0);
        int[] told = new int[1];
        ad.setInteractionListener(new AdInteractionListener() {
            public void onAdClicked() { told[0]++; }
            public void onAdShow() { }
        });
        FrameLayout container = new FrameLayout(activity);
        View button = new View(activity);
        // The button is 10 by 10 pixels, so the touch 50 pixels into the container lands outside
        // it; with clickMode 1040 that touch must still count as one click.
        container.addView(button, new FrameLayout.LayoutParams(10, 10));
        activity.setContentView(container);
        ad.registerViewForInteraction(container, Collections.singletonList(button), null, null);
        shadowOf(Looper.getMainLooper()).idle();
        int[] at = new int[2];
        // Window coordinates are needed because the events are dispatched through the activity.
        container.getLocationInWindow(at);
        activity.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, at[0] + 50, at[1] + 50, 0));
        activity.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, at[0] + 50, at[1] + 50, 0));
        assertEquals(1, told[0]);
        for (int i = 0; i < 50 && clicks() == 0; i++) {
            Thread.sleep(100);
        }
        Thread.sleep(300);
        assertEquals(1, clicks());
    }

    @Test
    public void imageAdHoldsImageViewAndVideoAdVideoView() {
        NativeAdData image = new NativeAdData();
        image.imageUrls.add(server.url() + "/a.png");
        FrameLayout frame = new FrameLayout(activity);
        AdViewBuilder.create(activity).setAdData(image).renderInto(frame);
        // One image URL yields an ImageView as the first child of the wrapper placed in the frame.
        assertTrue(((ViewGroup) frame.getChildAt(0)).getChildAt(0) instanceof ImageView);

        List<Boolean> results = new ArrayList<>();
        AdViewBuilder empty = AdViewBuilder.create(activity).setAdData(new NativeAdData());
        empty.renderCallback = new AdLoadCallback() {
            public void onResult(boolean success) { results.add(success); }
        };
        empty.renderInto(new FrameLayout(activity));
        // Data with no image and no video makes renderCallback report exactly one false.
        assertEquals(Collections.singletonList(false), results);

        NativeAdData video = new NativeAdData();
        video.video = new VideoInfo();
        video.video.url = server.url() + "/a.mp4";
        AdViewImpl ad = new AdViewImpl(request(), video);
        // The video view is a wrapper around an AdVideoView, which holds a platform VideoView;
        // destroy must leave the wrapper empty.
        ViewGroup view = (ViewGroup) ad.getVideoView();
        AdVideoView videoView = (AdVideoView) view.getChildAt(0);
        assertTrue(videoView.getChildAt(0) instanceof VideoView);
        ad.destroy();
        assertEquals(0, view.getChildCount());
    }
}
