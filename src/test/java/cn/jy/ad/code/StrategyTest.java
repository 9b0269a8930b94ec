/*
 * Robolectric tests cover the strategy fetch and its cache, the HTTP task's callbacks, price
 * filtering, a keyed lock and the material file check. fetch() answers the stub's root path with a
 * code-0 envelope around the given data, then runs an AdFetchTask synchronously for one slot. Each
 * response therefore reflects both the server answer and what the strategy store already holds for
 * that slot id. The store is the static one behind AdStrategy.cacheManager, so the tests use
 * different slot ids.
 */
package cn.jy.ad.code;

import static org.junit.Assert.*;

import android.content.Context;

import cn.jy.ad.stub.AdServer;

import java.io.File;
import java.io.FileWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.LockSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StrategyTest {
    Context ctx = RuntimeEnvironment.getApplication();
    AdServer server;
    /**
     * The store the fetch task writes to, read here to check caching.
     */
    StrategyStore store = AdStrategy.cacheManager.store;

    @Before
    public void setUp() throws Exception {
        server = new AdServer();
        HttpClient.urlConfig.baseUrl = server.url();
        SdkUtils.appContext = ctx;
    }

    @After
    public void tearDown() {
        server.stop();
    }

    AdResponse fetch(String slotId, int status, String data) {
        server.answer("/", status, "{\"code\":0,\"data\":" + data + "}");
        AdFetchTask task = new AdFetchTask(ctx, "key1", new HashMap());
        task.request = new AdSlot();
        task.request.slotId = slotId;
        // execute() runs synchronously and returns the parsed response.
        return (AdResponse) task.execute();
    }

    @Test
    public void firstStrategyIsCachedAndVersionZeroKeepsItems() throws Exception {
        AdResponse first = fetch("s1", 200, "{\"version\":3,\"config\":{\"a\":1},\"items\":[[{\"adId\":\"x\",\"price\":2}]]}");
        // The single inner array becomes one ad group of templates, and each template carries the
        // app key in its request params.
        assertEquals(1, first.adGroups.size());
        AdTemplate template = (AdTemplate) ((List) first.adGroups.get(0)).get(0);
        assertEquals("x", template.adId);
        assertEquals("key1", template.requestParams.getString("appKey"));
        assertTrue(server.last("/").body.contains("key1"));
        assertNotNull(store.get("s1"));

        AdResponse second = fetch("s1", 200, "{\"version\":0,\"config\":{\"b\":2},\"items\":[]}");
        SlotStrategy cached = store.get("s1");
        // A version 0 answer with no items keeps cached version 3 and its one item group, while
        // its config replaces the old one.
        assertEquals(3, cached.version);
        assertEquals(2, cached.config.getInt("b"));
        assertEquals(1, cached.items.length());
        // The response is still built from the cached items.
        assertEquals(1, second.adGroups.size());
    }

    @Test
    public void errorsMapToCodesRemovalOrCache() {
        AdFetchTask task = new AdFetchTask(ctx, "key1", new HashMap());
        task.request = new AdSlot();
        task.request.slotId = "s2";
        // A null HTTP result maps to the network error code.
        assertEquals(ErrorType.HTTP_NET_ERROR.code, ((AdResponse) task.parseResponse(null)).code);

        fetch("s2", 200, "{\"version\":1,\"items\":[[{\"adId\":\"y\"}]]}");
        AdResponse cached = fetch("s2", 500, "{}");
        // A 500 answer falls back to the strategy cached for s2, so its ad group still arrives.
        assertEquals(1, cached.adGroups.size());

        AdResponse kept = (AdResponse) task.parseResponse(new HttpResult(2, ErrorType.HTTP_SERVER_JSON_ERROR.code));
        assertEquals(ErrorType.HTTP_SERVER_JSON_ERROR.code, kept.code);
        // A JSON error result keeps the cached entry.
        assertNotNull(store.get("s2"));

        AdResponse removed = (AdResponse) task.parseResponse(new HttpResult(2, -1));
        assertEquals(ErrorType.HTTP_SERVER_CODE_ERROR.code, removed.code);
        // A server code of -1 maps to the server code error and removes the cached entry.
        assertNull(store.get("s2"));
    }

    @Test
    public void httpRequestTaskReportsStatus() {
        server.answer("/ok", 200, "fine").answer("/bad", 500, "");
        // Success calls onSuccess, then onResponse with status and body. A 500 calls onStatusError
        // first. A builder that throws calls onError with the JSON error code, then onException.
        assertEquals(Arrays.asList("success", "200:fine"), run("/ok"));
        assertEquals(Arrays.asList("status500", "500:"), run("/bad"));
        assertEquals(Arrays.asList("error" + ErrorType.HTTP_JSON_ERROR.code, "exception"), run(null));
    }

    /**
     * Callbacks are collected in call order; the list is read right after execute(), so the task
     * must have finished by then.
     */
    List<String> run(final String path) {
        final List<String> calls = new ArrayList<>();
        new HttpRequestTask() {
            public HttpRequest buildRequest() {
                HttpRequest request = new HttpRequest();
                request.path = path;
                // A null path makes the builder throw, which drives the error and exception
                // callbacks.
                if (path == null) {
                    throw new IllegalStateException();
                }
                return request;
            }

            public void onSuccess() {
                calls.add("success");
            }

            public void onStatusError(int statusCode) {
                calls.add("status" + statusCode);
            }

            public void onError(int code, String message) {
                calls.add("error" + code);
            }

            public void onException(Throwable t) {
                calls.add("exception");
            }

            public void onResponse(int statusCode, String body) {
                calls.add(statusCode + ":" + body);
            }
        }.execute();
        return calls;
    }

    @Test
    public void filterByPriceDropsGroupsAboveFloor() {
        PriceCache cache = new PriceCache();
        cache.putEntry("f", 0, 60000L);
        cache.updatePrice("f", 5.0);
        List list = new ArrayList();
        for (double price : new double[]{9, 7, 5, 3}) {
            AdTemplate template = new AdTemplate();
            template.price = price;
            list.add(new ArrayList(Arrays.asList(template)));
        }
        List result = cache.filterByPrice("f", list);
        // Entry f has price 5.0, so of the groups priced 9, 7, 5 and 3 only 5 and 3 remain, with 5
        // first.
        assertEquals(2, result.size());
        assertEquals(5.0, ((AdTemplate) ((List) result.get(0)).get(0)).price, 0);
        ((CacheEntry) cache.entries.get("f")).score = 7;
        // With the entry's score raised to 7, the groups 7, 5 and 3 pass, giving three.
        assertEquals(3, cache.filterByPrice("f", list).size());
    }

    @Test
    public void lockReleaseUnparksWaiterAtZero() {
        Map waiters = new HashMap();
        KeyedLockManager locks = new KeyedLockManager(new HashMap(), waiters);
        locks.acquire("k");
        locks.acquire("k");
        waiters.put("k", Thread.currentThread());
        // The key was acquired twice, so after the first release the waiter is still registered.
        locks.release("k");
        assertTrue(waiters.containsKey("k"));
        // The second release brings the count to zero, removes the waiter and unparks this thread.
        // The unpark leaves a permit, so the park below returns at once instead of after five
        // seconds.
        locks.release("k");
        long start = System.nanoTime();
        LockSupport.parkNanos(5_000_000_000L);
        assertTrue(System.nanoTime() - start < 2_000_000_000L);
        assertTrue(waiters.isEmpty());
    }

    @Test
    public void materialWithWrongMd5IsDeleted() throws Exception {
        AdItem item = new AdItem();
        item.sourceId = "src";
        item.primaryKey = "0123456789abcdef0123456789abcdef";
        // The file sits where the check looks for it, cacheDir/sourceId/primaryKey.
        File file = new File(new File(ctx.getCacheDir(), "src"), item.primaryKey);
        file.getParentFile().mkdirs();
        try (FileWriter writer = new FileWriter(file)) {
            writer.write("not the material");
        }
        // The content does not match the MD5 named by primaryKey, so the check returns null and
        // deletes the file.
        assertNull(new FileCheckTask(null).doInBackground(ctx, item));
        assertFalse(file.exists());
    }
}
