/*
 * Robolectric test of SDK start-up. Init must refuse an empty app id or a null application. Later
 * calls must not change the running app id while the static initialized flag stays set. A locally
 * saved config is applied at once, while the config fetched from the stub replaces the saved copy
 * in storage but not the config already in use.
 */
package cn.jy.ad.code;

import static org.junit.Assert.*;

import android.app.Application;

import cn.jy.ad.sdk.IJySDKListener;
import cn.jy.ad.stub.AdServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void startsOnceAndRefusesMissingAppOrAppId() throws Exception {
        // What the stub serves; the saved copy is later expected to equal this exact string.
        String fresh = "{\"apps\":[{\"appId\":\"b\"}]}";
        AdServer server = new AdServer().answer("/config", 200, fresh);
        HttpClient.urlConfig.baseUrl = server.url() + "/config";
        int[] calls = new int[2];
        InitCallbackHolder holder = new InitCallbackHolder(new IJySDKListener() {
            public void onSdkInitSuccess() {
                calls[0]++;
            }

            public void onSdkInitFail() {
                calls[1]++;
            }
        });
        Application app = RuntimeEnvironment.getApplication();
        // The flag is static, so it is cleared first to let this test start the SDK itself.
        SdkInitializer.initialized.set(false);
        try {
            SdkInitializer.init(app, "", "id", holder);
            SdkInitializer.init(null, "app1", "id", holder);
            // The empty app id and the null application each report failure once and leave the
            // flag unset.
            assertEquals(2, calls[1]);
            assertFalse(SdkInitializer.initialized.get());

            // The empty-named key in this saved config is what loadKeys is expected to return
            // below.
            ConfigStore.save("app1", 100, "{\"apps\":[{\"appId\":\"a\"}],\"\":[{}]}");
            SdkInitializer.init(app, " app1 ", "id", holder);
            SdkInitializer.init(app, "app2", "id", holder);
            // The app id is trimmed. The second init with app2 also reports success, yet app1
            // stays in effect, as the checks below show.
            assertArrayEquals(new int[]{2, 2}, calls);
            // Runs the work init posted to the main looper before the saved config is checked.
            ShadowLooper.idleMainLooper();
            assertEquals("[{}]", AdUtils.loadKeys(SdkInitializer.initCount).toString());
            assertEquals("app1", SdkUtils.getAppId());
            assertEquals("a", ((AppItem) AdUtils.config.apps.get(0)).appId);
            assertEquals("app1", AdUtils.prefs.getString("app_id", null));
            // The background fetch writes the fresh config to storage, but the in-memory config
            // still holds the saved app a.
            for (int i = 0; i < 100 && !fresh.equals(ConfigStore.read("app1", 100)); i++) {
                Thread.sleep(50);
            }
            assertEquals(fresh, ConfigStore.read("app1", 100));
            assertEquals("a", ((AppItem) AdUtils.config.apps.get(0)).appId);
        } finally {
            server.stop();
        }
    }
}
