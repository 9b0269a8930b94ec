/*
 * Counts holders per string key in a caller-supplied locks map. When a key's count drops to zero,
 * the thread registered for it in waiters is woken and the key is dropped. acquire and release are
 * meant to be paired, and each map is guarded by synchronizing on that map.
 */
package cn.jy.ad.code;

import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.LockSupport;

public class KeyedLockManager {

    /**
     * 100 ms expressed in nanoseconds, 100,000,000.
     */
    public static final long TIMEOUT_NANOS = TimeUnit.MILLISECONDS.toNanos(100L);

    public final Map locks;
    public final Map waiters;

    public KeyedLockManager(Map locks, Map waiters) {
        this.locks = locks;
        this.waiters = waiters;
    }

    public void release(String key) {
        AtomicInteger lock;
        synchronized (locks) {
            // Only the lookup is locked; the decrement relies on the AtomicInteger to keep the
            // count consistent.
            lock = (AtomicInteger) locks.get(key);
        }
        if (lock != null) {
            int count = lock.decrementAndGet();
            // Example: two acquires give 2, the first release gives 1 and the second gives 0,
            // which unparks the waiter and removes the key.
            if (count == 0) {
                Thread thread = null;
                synchronized (waiters) {
                    thread = (Thread) waiters.get(key);
                    if (thread != null) {
                        // Removing the waiter under the lock means a later lookup for this key
                        // finds no thread.
                        waiters.remove(key);
                    }
                }
                if (thread != null) {
                    LockSupport.unpark(thread);
                }
                synchronized (locks) {
                    locks.remove(key);
                }
            }
        }
    }

    /**
     * Creates a counter for a new key and counts one more holder of the key.
     */
    public void acquire(String key) {
        AtomicInteger atomicInt;
        synchronized (locks) {
            atomicInt = (AtomicInteger) locks.get(key);
            if (atomicInt == null) {
                atomicInt = new AtomicInteger(0);
                locks.put(key, atomicInt);
            }
        }
        // The increment happens outside the lock, on the counter just found or created.
        atomicInt.incrementAndGet();
    }
}
