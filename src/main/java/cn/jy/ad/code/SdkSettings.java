/*
 * A process-wide singleton holding a disabled flag, which is false by default.
 */
package cn.jy.ad.code;

public class SdkSettings {
    public static final SdkSettings INSTANCE = new SdkSettings();
    public boolean disabled;
}
