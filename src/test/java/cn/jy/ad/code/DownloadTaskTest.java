package cn.jy.ad.code;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import cn.jy.ad.stub.AdServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class DownloadTaskTest {

    @Test
    public void startedPausedAndResumedDownloadEndsWithFile() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SdkUtils.appContext = app;
        AdServer server = new AdServer();
        HttpClient.urlConfig.baseUrl = server.url() + "/report";
        String body = "apk-".repeat(50000);
        server.answer("/app.apk", 200, body).answer("/report", 200, "{}");
        NativeAdData data = new NativeAdData();
        data.downloadUrl = server.url() + "/app.apk";
        data.packageName = "com.example.app";
        AdViewImpl ad = new AdViewImpl(new NativeAdRequest(app, new AdTemplate(), null), data);
        ad.resumeAppDownload();
        ad.pauseAppDownload();
        ad.resumeAppDownload();
        DownloadDispatcher.INSTANCE.executor.submit(() -> { }).get(10, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(8, ad.downloadStatus);
        FileDownloadTask task = ad.bindHelper.downloadTask;
        assertEquals(body, new String(Files.readAllBytes(task.file.toPath()), StandardCharsets.UTF_8));
        for (int i = 0; i < 50 && server.last("/report") == null; i++) {
            Thread.sleep(100);
        }
        assertNotNull(server.last("/report"));
        assertEquals("event=download_finish", server.last("/report").query);
        server.stop();
    }

    @Test
    public void downloadClickReportsOnceAndReachesListenerEachTime() throws Exception {
        AdServer server = new AdServer();
        HttpClient.urlConfig.baseUrl = server.url() + "/report";
        server.answer("/report", 200, "{}");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdViewImpl ad = new AdViewImpl(new NativeAdRequest(activity, new AdTemplate(), null), new NativeAdData());
        int[] clicks = {0};
        ad.setInteractionListener(new AdInteractionListener() {
            public void onAdClicked() { clicks[0]++; }
            public void onAdShow() { }
        });
        FrameLayout container = new FrameLayout(activity);
        View view = new View(activity);
        container.addView(view);
        ad.registerViewForInteraction(container, Collections.singletonList(view), null, null);
        view.performClick();
        view.performClick();
        assertEquals(2, clicks[0]);
        for (int i = 0; i < 50 && server.last("/report") == null; i++) {
            Thread.sleep(100);
        }
        Thread.sleep(300);
        assertEquals(1, server.received.size());
        assertEquals("event=click", server.last("/report").query);
        server.stop();
    }
}
