/*
 * Tests config fetching, server URL handling, request fallback and config parsing against a local
 * HTTP server that answers fixed paths. Fetches complete in the background, so results are polled
 * rather than read at once.
 */
package cn.jy.ad.code;

import static org.junit.Assert.*;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import cn.jy.ad.stub.AdServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowConnectivityManager;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class ConfigTest {
    private static void await(AbstractSdkFactory factory, String expected) throws InterruptedException {
        // Polls up to 100 times at 50 ms intervals, about five seconds in all, then asserts
        // whatever value is there.
        for (int i = 0; i < 100 && !expected.equals(factory.config); i++) {
            Thread.sleep(50);
        }
        assertEquals(expected, factory.config);
    }

    @Test
    public void configFromStandInReachesFactory() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        // The wrapped path returns the config as a JSON string nested inside an object, the plain
        // path returns it directly, and the missing path fails with 500.
        AdServer server = new AdServer().answer("/wrapped", 200, "{\"\":\"{\\\"a\\\":1}\"}").answer("/plain", 200, "{\"b\":2}")
                .answer("/missing", 500, "down");
        try {
            AdSdkFactory factory = new AdSdkFactory();
            ApiConfig.configUrl = server.url() + "/wrapped";
            factory.fetchConfig();
            // fetchConfig unwraps the nested string, leaving {"a":1}.
            await(factory, "{\"a\":1}");
            ApiConfig.configUrl = server.url() + "/plain";
            factory.refresh(0);
            await(factory, "{\"b\":2}");
            factory.configUrl = server.url() + "/wrapped";
            factory.loadRemoteConfig(ctx);
            // loadRemoteConfig keeps the body exactly as received, without unwrapping.
            await(factory, "{\"\":\"{\\\"a\\\":1}\"}");

            assertEquals("https://host.cn", factory.normalizeUrl("host.cn"));
            factory.setServerUrl(server.url() + "/plain");
            // A bare address without a scheme does not replace the base URL set just before, as
            // the next assertion checks.
            factory.setServerUrl("127.0.0.1");
            assertEquals(server.url() + "/plain", HttpClient.urlConfig.baseUrl);
            EndpointConfig endpoint = factory.createEndpoint(ctx);
            // The primary endpoint fails with 500, so a successful load must come from the backup.
            endpoint.baseUrl = server.url() + "/missing";
            endpoint.backupUrl = server.url() + "/plain";
            PreferenceStore prefs = factory.createPrefs(ctx);
            AdRequestBase request = factory.createRequest(ctx, endpoint, prefs);
            SdkUtils.init(ctx);
            ConnectivityManager cm = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo connected = cm.getActiveNetworkInfo();
            ShadowConnectivityManager network = Shadows.shadowOf(cm);
            // With no active network, load returns null.
            network.setActiveNetworkInfo(null);
            assertNull(request.load());
            // A negative starting value is counted as zero, so from -1 the expected count after
            // one load is 1, and from 5 it is 6.
            int count = Math.max(prefs.getInt(), 0);
            network.setActiveNetworkInfo(connected);
            assertEquals("{\"b\":2}", request.load());
            // One successful load raises the counter by exactly one and stores a positive long.
            assertEquals(count + 1, prefs.getInt());
            assertTrue(prefs.getLong() > 0);
        } finally {
            server.stop();
        }
    }

    @Test
    public void factoryConfigIsAppliedAndHeldEndpointServesItsRequest() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        String body = "{\"apps\":[{\"appId\":\"fetched\"}]}";
        AdServer server = new AdServer().answer("/config", 200, body);
        try {
            AdSdkFactory factory = new AdSdkFactory();
            ApiConfig.configUrl = server.url() + "/config";
            AdUtils.config = null;
            factory.fetchConfig();
            // Same polling pattern as await, waiting for the parsed config to appear.
            for (int i = 0; i < 100 && AdUtils.config == null; i++) {
                Thread.sleep(50);
            }
            assertEquals("fetched", ((AppItem) AdUtils.config.apps.get(0)).appId);

            factory.setServerUrl(server.url() + "/config");
            SdkUtils.init(ctx);
            // A request built on the shared endpoint returns the server body unchanged.
            assertEquals(body, factory.createRequest(ctx, HttpClient.urlConfig, factory.createPrefs(ctx)).load());
        } finally {
            server.stop();
        }
    }

    @Test
    public void parsesAppsConfirmIdsAndBatchConfig() {
        Context ctx = RuntimeEnvironment.getApplication();
        AppConfig config = AppConfig.parse(ctx, "{\"apps\":[{\"appId\":\"a1\",\"packageName\":\"p.one\"},{\"appId\":\"a2\"},{\"appKey\":\"k\"}],"
                + "\"confirm\":[3,0,-2,\"x\",7],\"\":{\"flushBulkSize\":5,\"flushInterval\":100,\"forceGzip\":1,\"maxCacheSize\":9}}");
        // The entry without an appId is not kept, so three entries give two apps.
        assertEquals(2, config.apps.size());
        assertEquals("p.one", ((AppItem) config.apps.get(0)).packageName);
        assertEquals("a2", ((AppItem) config.apps.get(1)).appId);
        // Only positive integers survive: 3 and 7 stay, while 0, -2 and "x" are dropped.
        assertEquals(Arrays.asList(3, 7), config.confirmIds);
        assertEquals(5, config.batchConfig.flushBulkSize);
        // maxCacheSize is read as a long.
        assertEquals(9L, config.batchConfig.maxCacheSize);
        // Malformed JSON yields null instead of throwing.
        assertNull(AppConfig.parse(ctx, "{bad"));
    }
}
