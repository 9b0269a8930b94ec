/*
 * Anything that can expose an untyped map of extra information.
 */
package cn.jy.ad.code;

import java.util.Map;

public interface AdEntity {
    Map getExtraInfo();
}
