package cn.jy.ad.code;

import android.graphics.Bitmap;

public class LogoUtils {
    public static Bitmap getAdLogo(AdTemplate template) {
        return null;
    }
}
