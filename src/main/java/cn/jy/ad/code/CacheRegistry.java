/*
 * Shared static SparseArray mapping int keys to CacheEntry objects; SparseArray has no built-in
 * synchronization.
 */
package cn.jy.ad.code;

import android.util.SparseArray;

public class CacheRegistry {
    public static final SparseArray<CacheEntry> entries = new SparseArray<>();
}
