/*
 * Wraps the plugin target object that SdkHelper.registerPlugin stores.
 */
package cn.jy.ad.code;

public class PluginEntry {
    public final Object target;

    public PluginEntry(Object target) {
        this.target = target;
    }
}
