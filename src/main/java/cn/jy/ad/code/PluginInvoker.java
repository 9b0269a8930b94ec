/*
 * Looks up a plugin by type and method id and, when one is found, calls it with a single map of
 * named parameters built from the positional arguments; with no plugin it returns false.
 */
package cn.jy.ad.code;

import android.content.Context;
import android.view.View;

import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;

public class PluginInvoker implements PluginHandler {

    @Override
    public boolean invoke(int pluginType, int methodId, Object... args) throws IllegalAccessException,
            InstantiationException, NoSuchMethodException, InvocationTargetException {
        Object[] plugin = SdkHelper.findPlugin(pluginType, methodId);
        if (plugin == null) {
            return false;
        } else {
            // findPlugin yields a pair of class loader and PluginEntry; only the entry's target
            // goes on to the call.
            ClassLoader loader = (ClassLoader) plugin[0];
            PluginEntry entry = (PluginEntry) plugin[1];
            // args must hold six entries in this order: Context, AdTemplate, ad view, container
            // view, extra and an Integer mode. A wrong type throws ClassCastException and a null
            // mode throws on unboxing.
            Context context = (Context) args[0];
            AdTemplate adInfo = (AdTemplate) args[1];
            String serverUrl = ((DefaultConfigSource) ConfigHolder.source).getServerUrl();
            View adView = (View) args[2];
            View containerView = (View) args[3];
            Object extra = args[4];
            int mode = (Integer) args[5];
            HashMap<Object, Object> params = new HashMap<>();
            params.put(PluginKeys.contextKey, context);
            params.put(PluginKeys.adDataKey, adInfo.getAdData());
            params.put(PluginKeys.extraKey, extra);
            params.put(PluginKeys.containerViewKey, containerView);
            params.put(PluginKeys.adViewKey, adView);
            params.put(PluginKeys.adExtraKey, adInfo.adExtra);
            params.put(PluginKeys.serverUrlKey, serverUrl);
            params.put(PluginKeys.modeKey, mode);
            // Keyed by PluginKeys constants so the plugin reads values by name, not by position;
            // the call's boolean result is returned unchanged.
            return SdkHelper.callPlugin(pluginType, methodId, entry.target, new Object[] { params });
        }
    }
}
