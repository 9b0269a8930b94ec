/*
 * Constant key names for context, ad data, extras, container and ad views, server URL and mode.
 */
package cn.jy.ad.code;

public interface PluginKeys {
    String contextKey = "context";
    String adDataKey = "adData";
    String extraKey = "extra";
    String containerViewKey = "containerView";
    String adViewKey = "adView";
    String adExtraKey = "adExtra";
    String serverUrlKey = "serverUrl";
    String modeKey = "mode";
}
