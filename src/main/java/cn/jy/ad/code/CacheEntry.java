package cn.jy.ad.code;

import android.util.SparseArray;

import java.lang.ref.SoftReference;

public class CacheEntry {
    public SoftReference<CachedObject> cachedRef;
    public int state = 1;
    public int type;
    public int id;

    public static void removeFromCache(CacheEntry item) {
        int type = item.type;
        SparseArray cache = CacheRegistry.entries;
        if (type == 7 || type == 8) {
            CacheRegistry.entries.size();
            CacheRegistry.entries.remove(type);
            CacheRegistry.entries.size();
        }
    }

    public CacheEntry(int type, int id) {
        this.type = type;
        this.id = id;
    }

    public final void clearRef() {
        if (this.cachedRef != null) {
            this.cachedRef.clear();
        }
        this.cachedRef = null;
    }

    public void setRef(CachedObject ref) {
        if (this.state == 3) {
            this.clearRef();
        } else if (this.state == 1 || this.state == 2) {
            SoftReference<CachedObject> localReference = cachedRef;
            if (localReference != null) {
                localReference.clear();
            }
            this.cachedRef = new SoftReference<CachedObject>(ref);
        }
    }
}
