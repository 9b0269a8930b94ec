/*
 * Serves fixed JSON for / and /native from a local HTTP server, launches ExampleActivity with that
 * server's URL as the SERVER extra, and pumps the main looper until nativeDone opens or the loop
 * gives up. Nothing is asserted, so only a thrown exception fails the test.
 */
package cn.jy.ad.example;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import cn.jy.ad.stub.AdServer;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Runs ExampleActivity under Robolectric against the own ad server's stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ExampleRun {
    @Test
    public void run() throws Exception {
        AdServer server = new AdServer()
                .answer("/", 200, "{\"apps\":[{\"appId\":\"demo-app\"}]}")
                .answer("/native", 200, "{\"ads\":[{\"title\":\"Own native ad\"}]}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExampleActivity.class)
                .putExtra(ExampleActivity.SERVER, server.url());
        Robolectric.buildActivity(ExampleActivity.class, intent).setup();
        // Each round waits up to 20 ms on the latch, then idles the main looper so that tasks
        // posted to it run; 250 rounds bound the waiting at about 5 s.
        for (int i = 0; i < 250 && !ExampleActivity.nativeDone.await(20, TimeUnit.MILLISECONDS); i++) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        server.stop();
    }
}
