/*
 * Static helpers. They walk a view's context chain to its Activity and detach a view from its
 * parent. They also keep a process-wide plugin registry keyed by "type:method" strings, which is
 * thread-safe through ConcurrentHashMap.
 */
package cn.jy.ad.code;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.InvocationTargetException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class SdkHelper extends AdHelper {
    public static final Map<String, Object[]> plugins = new ConcurrentHashMap<>();

    /**
     * Unwraps ContextWrapper layers until it finds an Activity. A null view, or a chain that ends
     * at a non-wrapper context, returns null.
     */
    public static Activity findActivity(View view) {
        Context context = view == null ? null : view.getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public static void detachView(View view) {
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    public static void registerPlugin(int pluginType, int methodId, ClassLoader loader, PluginEntry entry) {
        // The key joins the two ints with a colon, so type 3 and method 12 give "3:12". The value
        // array is {loader, entry}. Registering the same pair again replaces the earlier value.
        plugins.put(pluginType + ":" + methodId, new Object[]{loader, entry});
    }

    public static Object[] findPlugin(int pluginType, int methodId) {
        return plugins.get(pluginType + ":" + methodId);
    }

    /**
     * Returns false without calling anything when the target is not a PluginHandler. Otherwise it
     * returns the handler's answer and lets its exceptions propagate.
     */
    public static boolean callPlugin(int pluginType, int methodId, Object target, Object[] args) throws IllegalAccessException,
            InstantiationException, NoSuchMethodException, InvocationTargetException {
        return target instanceof PluginHandler && ((PluginHandler) target).invoke(pluginType, methodId, args);
    }
}
