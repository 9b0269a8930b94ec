package cn.jy.ad.code;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ThreadPools {
    /**
     * Unbounded pool that creates threads as needed.
     */
    static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    /**
     * At most four IO tasks, such as video preloads, run at once.
     */
    static final ExecutorService IO = Executors.newFixedThreadPool(4);
    /**
     * Tasks run one at a time, in submission order.
     */
    static final ExecutorService SINGLE = Executors.newSingleThreadExecutor();

    public static ExecutorService executor() {
        return EXECUTOR;
    }

    public static ExecutorService io() {
        return IO;
    }

    public static ExecutorService single() {
        return SINGLE;
    }
}
