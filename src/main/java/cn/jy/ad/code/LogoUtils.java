package cn.jy.ad.code;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

public class LogoUtils {
    /**
     * The same logo file is returned whatever the template.
     */
    public static Bitmap getAdLogo(AdTemplate template) {
        return decode("logo_union.png");
    }

    // The logos are plain placeholders in the main resources: one colour for the own ads, another for the networks'.
    public static Bitmap decode(String name) {
        // getResourceAsStream resolves the name relative to this class's package.
        try (InputStream in = LogoUtils.class.getResourceAsStream(name)) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            return null;
        }
    }
}
