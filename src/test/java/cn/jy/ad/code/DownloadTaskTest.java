/*
 * Tests the app download path of AdViewImpl against a local AdServer stub. One test checks that a
 * download which is started, paused before it can run, and then resumed still ends with the
 * complete file, the expected status and a download_finish report. The other checks that clicking
 * an ad whose download has already finished does not fetch the file again. Both tests send reports
 * to the stub. Both use empty tasks submitted to the DownloadDispatcher executor, and block on
 * their futures, as a barrier.
 */
package cn.jy.ad.code;

import static org.junit.Assert.assertEquals;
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
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class DownloadTaskTest {

    @Test
    public void startedPausedAndResumedDownloadEndsWithFile() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Sets the shared static context before any ad object is built.
        SdkUtils.appContext = app;
        AdServer server = new AdServer();
        // Reports go to the stub's /report path, which is where the finish event is read back at
        // the end.
        HttpClient.urlConfig.baseUrl = server.url() + "/report";
        // 4 characters × 50000 = 200000 ASCII characters, so the byte content read back as UTF-8
        // must equal this string exactly.
        String body = "apk-".repeat(50000);
        server.answer("/app.apk", 200, body).answer("/report", 200, "{}");
        NativeAdData data = new NativeAdData();
        data.downloadUrl = server.url() + "/app.apk";
        data.packageName = "com.example.app";
        AdViewImpl ad = new AdViewImpl(new NativeAdRequest(app, new AdTemplate(), null), data);
        ExecutorService executor = DownloadDispatcher.INSTANCE.executor;
        // The gate task holds the executor for up to 10 seconds. The test relies on this to keep
        // the download queued by resumeAppDownload from starting, so that pauseAppDownload acts
        // before it.
        CountDownLatch gate = new CountDownLatch(1);
        executor.submit(() -> gate.await(10, TimeUnit.SECONDS));
        ad.resumeAppDownload();
        ad.pauseAppDownload();
        gate.countDown();
        // Waiting on an empty task submitted after the queued work drains the executor before the
        // file is checked.
        executor.submit(() -> { }).get(10, TimeUnit.SECONDS);
        FileDownloadTask task = ad.downloadHelper.downloadTask;
        // A length of zero shows that the pause took effect before any bytes were written.
        assertEquals(0, task.file.length());
        ad.resumeAppDownload();
        executor.submit(() -> { }).get(10, TimeUnit.SECONDS);
        // Idling the main looper for two simulated seconds lets main-thread callbacks run,
        // including the one that updates downloadStatus.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // 8 is the status this test expects once the file is complete.
        assertEquals(8, ad.downloadStatus);
        assertEquals(body, new String(Files.readAllBytes(task.file.toPath()), StandardCharsets.UTF_8));
        // The report arrives asynchronously, so the loop polls the stub for up to 50 × 100 ms = 5
        // seconds.
        for (int i = 0; i < 50 && server.last("/report") == null; i++) {
            Thread.sleep(100);
        }
        assertEquals("event=download_finish", server.last("/report").query);
        server.stop();
    }

    @Test
    public void clickOnFinishedDownloadFetchesNothing() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SdkUtils.appContext = activity.getApplication();
        AdServer server = new AdServer();
        HttpClient.urlConfig.baseUrl = server.url() + "/report";
        server.answer("/done.apk", 200, "apk").answer("/report", 200, "{}");
        NativeAdData data = new NativeAdData();
        data.downloadUrl = server.url() + "/done.apk";
        data.packageName = "com.example.done";
        AdViewImpl ad = new AdViewImpl(new NativeAdRequest(activity, new AdTemplate(), null), data);
        FrameLayout container = new FrameLayout(activity);
        View button = new View(activity);
        container.addView(button);
        activity.setContentView(container);
        // Registering the button as a click view makes a click on it start the download.
        ad.registerViewForInteraction(container, Collections.singletonList(button), null, null);
        button.performClick();
        // Polls for up to 100 × 50 ms = 5 seconds, idling the main looper each time, until the
        // first click's download reaches status 8.
        for (int i = 0; i < 100 && ad.downloadStatus != 8; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // This second click comes after completion and must not start a new fetch.
        button.performClick();
        DownloadDispatcher.INSTANCE.executor.submit(() -> { }).get(10, TimeUnit.SECONDS);
        // After the executor is drained, the stub must have seen exactly one request for
        // /done.apk.
        assertEquals(1, server.received.stream().filter(r -> r.path.equals("/done.apk")).count());
        server.stop();
    }
}
