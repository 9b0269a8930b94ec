/*
 * A global config provider that can be replaced, with DefaultConfigProvider as the default.
 */
package cn.jy.ad.code;

public class ProviderRegistry {
    public static ConfigProvider provider = new DefaultConfigProvider();
}
