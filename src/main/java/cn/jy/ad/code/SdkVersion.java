package cn.jy.ad.code;

/**
 * 用于版本检测
 */
public class SdkVersion {

    public static int version = VersionInfo.getVersion();//获取版本

    public static boolean isBelowThreshold() {//低于某个版本直接判断
        return version < 29248;
    }

    public static boolean isAtLeastMinimum() {//最小版本判断
        try {
            return version >= 2913;
        } catch (Throwable e) {
            return false;
        }
    }

}
