/*
 * Base class holding a concurrent key-to-object attribute map and a default price; getAttribute
 * gives null for absent keys, and a null key throws.
 */
package cn.jy.ad.code;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class AttributeHolder {
    public final Map<String, Object> attributes = new ConcurrentHashMap<>();
    public double defaultPrice;

    public Object getAttribute(String key) {
        return attributes.get(key);
    }
}
