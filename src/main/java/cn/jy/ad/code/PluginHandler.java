/*
 * The plugin dispatch point. SdkHelper.callPlugin returns its boolean result and lets its
 * reflection exceptions propagate.
 */
package cn.jy.ad.code;

import java.lang.reflect.InvocationTargetException;

public interface PluginHandler {
    boolean invoke(int pluginType, int methodId, Object... args) throws IllegalAccessException,
            InstantiationException, NoSuchMethodException, InvocationTargetException;
}
