/*
 * Contract for reading native values by key, getting ad parameters, and pushing extra data or
 * event maps.
 */
package cn.jy.ad.code;

import java.util.Map;

public interface ExpressAdExtras {
    Object getNativeValue(String key);

    void notifyExtra(Map extra);

    Map getAdParams();

    void notifyEvent(Map data);
}
