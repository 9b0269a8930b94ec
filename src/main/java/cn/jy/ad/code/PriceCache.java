package cn.jy.ad.code;

import android.content.Context;
import android.text.TextUtils;

import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class PriceCache {
    public final ConcurrentHashMap entries = new ConcurrentHashMap();
    public boolean dirty = false;
    public static final PriceCache instance = new PriceCache();

    public final synchronized void updatePrice(String key, double price) {
        if (!TextUtils.isEmpty(key) && price >= 0.0D) {
            CacheEntry entry = (CacheEntry)this.entries.get(key);
            if (entry != null) {
                double oldPrice = entry.weight;
                entry.score = -1.0D;
                boolean expired = entry.isValid() && System.currentTimeMillis() - entry.maxAge > entry.expireTime;
                if (!expired) {
                    System.currentTimeMillis();
                }

                if (price > oldPrice || expired) {
                    entry.weight = price;
                    entry.maxAge = System.currentTimeMillis();
                    this.persist();
                }

            }
        }
    }

    public synchronized List filterByPrice(String key, List list) {
        try {
            if (this.entries != null && this.entries.size() > 0) {
                CacheEntry entry = (CacheEntry)this.entries.get(key);
                List result;
                if (entry != null && entry.isValid() && entry.score <= 0.0D) {
                    int adCount = entry.count;
                    if (!TextUtils.isEmpty(key) && adCount >= 0 && list.size() > 0) {
                        int index = this.findIndexByPrice(key, list, adCount);
                        if (index > 0 && index < list.size()) {
                            result = DeviceUtils.subList(list, index, list.size());
                            if (result.size() > 0) {
                                return result;
                            }
                        }
                    }
                } else if (entry != null && entry.score > 0.0D) {
                    int index = 0;

                    for(int i = 0; i < list.size(); ++i) {
                        List group = (List)list.get(i);
                        if (group != null && group.size() > 0 && ((AdTemplate)group.get(0)).price <= entry.score) {
                            index = i;
                            break;
                        }
                    }

                    result = DeviceUtils.subList(list, index, list.size());
                    if (result.size() > 0) {
                        return result;
                    }
                }
            }
        } catch (Exception e) {
        }

        return list;
    }

    public final synchronized int findIndexByPrice(String key, List list, int startIdx) {
        double targetPrice = this.getPrice(key);
        if (targetPrice >= 0.0D && list.size() > 0 && startIdx >= 0) {
            int foundIdx = -1;

            int pos;
            for(pos = 0; pos < list.size(); ++pos) {
                List group = (List)list.get(pos);
                if (group != null && group.size() > 0 && group.get(0) != null && ((AdTemplate)group.get(0)).price <= targetPrice) {
                    foundIdx = pos;
                    break;
                }
            }

            if (foundIdx != -1) {
                return foundIdx - startIdx;
            } else {
                return startIdx == 0 ? list.size() - 1 : list.size() - startIdx;
            }
        } else {
            return -1;
        }
    }

    public synchronized double getPrice(String key) {
        if (this.entries != null && this.entries.size() > 0) {
            CacheEntry entry = (CacheEntry)this.entries.get(key);
            if (entry != null) {
                double price = entry.weight;
                return price;
            }
        }

        return -1.0D;
    }

    public synchronized void updateFromAd(String key, Object adTemplate) {
        try {
            if (adTemplate == null || !(adTemplate instanceof AdResult)) {
                return;
            }

            AdTemplate tmpl = ((AdResult)adTemplate).template;
            double price = tmpl.price;
            if (tmpl.priceType == 2) {
                price = 0.0D;
            }

            this.updatePrice(key, price);
        } catch (Exception e) {
        }

    }

    public synchronized void putEntry(String key, int adCount, long expireTime) {
        try {
            if (TextUtils.isEmpty(key)) {
                return;
            }

            CacheEntry entry = (CacheEntry)this.entries.get(key);
            if (entry != null) {
                int oldCount = entry.count;
                long oldExpire = entry.expireTime;
                if (adCount < 0 || expireTime <= 0L || adCount == oldCount && oldExpire == expireTime) {
                    return;
                }

                entry.count = adCount;
                entry.expireTime = expireTime;
                if (entry.isValid()) {
                    this.persist();
                }
            } else {
                entry = new CacheEntry();
                entry.name = key;
                entry.weight = -2.147483648E9D;
                entry.maxAge = Long.MIN_VALUE;
                if (expireTime > 0L) {
                    entry.expireTime = expireTime;
                }

                if (adCount >= 0) {
                    entry.count = adCount;
                }

                this.entries.put(key, entry);
            }
        } catch (Exception e) {
        }

    }

    public final synchronized void persist() {
        try {
            Context ctx = SdkUtils.appContext;
            Set keys = this.entries.keySet();
            if (keys.size() > 0) {
                JSONArray arr = new JSONArray();

                for (String key : (Set<String>) keys) {
                    CacheEntry entry = (CacheEntry)this.entries.get(key);
                    if (entry != null && entry.weight > 0.0D && entry.isValid() || entry != null && entry.score > 0.0D) {
                        JSONObject json = entry.toJson();
                        if (json != null) {
                            arr.put(json);
                        }
                    }
                }

                if (arr.length() > 0) {
                    String data = arr.toString().trim();
                    AdUtils.putString(ctx, "", data);
                } else {
                    AdUtils.remove(ctx, "");
                }
            }
        } catch (Exception e) {
        }

    }
}
