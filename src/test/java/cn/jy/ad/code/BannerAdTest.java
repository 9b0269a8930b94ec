/*
 * Robolectric tests of banner ad callbacks. Each listener method appends a string to events, and
 * each test compares that list with the expected sequence for the error, load, show and click
 * paths.
 */
package cn.jy.ad.code;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BannerAdTest {
    final List<String> events = new ArrayList<>();
    final BannerAdListener listener = new BannerAdListener() {
        // Failures record type, code and message, while onError records only type and code, so its
        // message is never compared.
        public void onAdFailed(int type, int code, String message) { events.add("failed " + type + " " + code + " " + message); }
        public void onError(int type, int code, String message) { events.add("error " + type + " " + code); }
        public void onAdClicked(View view) { events.add("clicked"); }
        public void onLoaded(Object banner) { events.add("loaded"); }
        public void onAdError(int type, int code, String message) { events.add("adError"); }
        public void onAdClick(View view) { events.add("click"); }
        public void onAdShow() { events.add("show"); }
        public void onAdClose() { events.add("close"); }
    };

    @Test
    public void jdRenderWithoutViewReportsError() {
        JdBannerAd ad = new JdBannerAd(listener);
        // A render success with no view must be reported as failure type 14 with code -1003006001.
        new BannerListenerAdapter(ad).onRenderSuccess(null);
        assertEquals(List.of("failed 14 -1003006001 ads is empty"), events);
    }

    @Test
    public void jdBannerLoadsThroughStandIn() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        JdBannerAd ad = new JdBannerAd(listener);
        ad.loadAd(activity, "slot1");
        activity.setContentView(ad.bannerView);
        // Running the queued main-looper tasks lets load and show finish before the click.
        shadowOf(Looper.getMainLooper()).idle();
        ad.bannerView.performClick();
        assertEquals(List.of("loaded", "show", "clicked"), events);
        events.clear();
        new JdBannerAd(listener).loadAd(RuntimeEnvironment.getApplication(), "");
        assertEquals(1, events.size());
        // Only the prefix is checked, so the message text may vary.
        assertEquals(true, events.get(0).startsWith("failed 14 -1 "));
    }

    @Test
    public void gmBannerReportsType18Errors() {
        new GmBannerAd(listener).loadAd(RuntimeEnvironment.getApplication(), "");
        new GmBannerAd(listener).loadAd(RuntimeEnvironment.getApplication(), "unit");
        // An empty unit fails with type 18 and code -1, while a named unit loads.
        assertEquals(List.of("error 18 -1", "loaded"), events);
    }
}
