package cn.jy.ad.code;

import android.text.TextUtils;

import java.lang.ref.SoftReference;

import org.json.JSONObject;

public class CacheEntry {
    public SoftReference<CachedObject> cachedRef;
    public int state = 1;
    public int type;
    public int id;

    public static void removeFromCache(CacheEntry item) {
        int type = item.type;
        if (type == 7 || type == 8) {
            CacheRegistry.entries.size();
            CacheRegistry.entries.remove(type);
            CacheRegistry.entries.size();
        }
    }

    public CacheEntry() {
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


    public String name;
    public double weight;
    public int count;
    public long maxAge;
    public long expireTime;
    public double score = -1;

    public static CacheEntry fromJson(JSONObject json) {
        double score;
        if (json != null) {

            String name = null;
            try {
                name = json.getString("");

                if (json.has("")) {
                    double weight = json.getDouble("");
                    int count = json.getInt("");
                    long maxAge = json.getLong("");
                    long expireTime = json.getLong("");

                    if (!TextUtils.isEmpty(name) && weight >= 0 && count >= 0 && maxAge > 0 && expireTime > 0) {
                        CacheEntry entry = new CacheEntry();
                        entry.name = name;
                        entry.weight = weight;
                        entry.count = count;
                        entry.maxAge = maxAge;
                        entry.expireTime = expireTime;
                        entry.score = -1;
                        return entry;
                    }
                }
            } catch (Exception e) {
                json.toString();
            }

            // 没有完整的权重配置时，退回到只含分数的格式
            CacheEntry entry = null;
            try {
                score = -1;
                if (json.has("")) {
                    score = json.getDouble("");
                }
                if (!TextUtils.isEmpty(name) && score > 0) {
                    entry = new CacheEntry();
                    entry.score = score;
                    entry.name = name;
                }
            } catch (Exception e) {
            }

            return entry;
        }
        return null;
    }

    public JSONObject toJson() {
        try {
            if (!TextUtils.isEmpty(name) && weight >= 0 && maxAge > 0) {
                JSONObject json = new JSONObject();
                json.put("", this.name);
                json.put("", this.count);
                json.put("", this.weight);
                json.put("", this.maxAge);
                json.put("", this.expireTime);
                return json;
            } else {
                if (score > 0) {
                    JSONObject json = new JSONObject();
                    json.put("", this.name);
                    json.put("", this.score);
                    return json;
                }
            }

        } catch (Exception e) {
        }
        return null;
    }

    public boolean isValid() {
        return !TextUtils.isEmpty(name) && weight >= 0 && count >= 0 && maxAge > 0 && expireTime > 0;
    }
}
