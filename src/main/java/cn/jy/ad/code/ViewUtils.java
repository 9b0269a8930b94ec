/*
 * Static helpers for ad views: drawables, Base64 bitmaps, detaching views, attaching ad objects,
 * report keys, price parsing and SDK setup.
 */
package cn.jy.ad.code;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.GradientDrawable;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.sigmob.windad.WindAdSdk;

public class ViewUtils extends UiUtils {

    public static GradientDrawable createRoundRectDrawable(int radius, int color) {
        return roundRect(radius, color);
    }

    public static Bitmap decodeBitmap(String base64) {
        // Base64.decode throws on malformed input, and decodeByteArray returns null when the bytes
        // are not an image.
        byte[] bytes = Base64.decode(base64, Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    public static void detach(View view) {
        // Only a ViewGroup parent can remove the view; a null view or any other parent is left
        // alone.
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    public static void attachAd(AdTemplate template, Object ad) {
        if (template != null) {
            template.adData = ad;
        }
    }

    public static String reportKey(UnifiedInterstitialAD ad) {
        // Built from the identity hash, so the key differs per instance rather than per content;
        // null gives an empty string.
        return ad != null ? Integer.toHexString(System.identityHashCode(ad)) : "";
    }

    public static int convertPrice(String ecpm) {
        try {
            // Rounds to the nearest integer, so "12.5" gives 13 and "12.4" gives 12; null or
            // unparsable text gives 0.
            return (int) Math.round(Double.parseDouble(ecpm));
        } catch (Exception e) {
            return 0;
        }
    }

    public static void initWindSdk(Context context, String appId, String appKey) {
        WindAdSdk.init(context, appId, appKey);
    }
}
