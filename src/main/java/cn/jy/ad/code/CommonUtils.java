/*
 * Static helpers on top of ScreenUtils: finding the Activity behind a view, checking for an http
 * or https prefix, hashing a file with MD5, and flattening a JSON object into a string map. md5
 * and parseMap return null on any exception instead of throwing.
 */
package cn.jy.ad.code;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.ViewGroup;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

public class CommonUtils extends ScreenUtils {

    public static Activity getActivity(ViewGroup view) {
        Context context = view != null ? view.getContext() : null;
        // Unwraps ContextWrapper layers until an Activity turns up; a null view, or a chain that
        // ends in a non-wrapper context, gives null.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public static boolean hasScheme(String url) {
        return url != null && (url.startsWith("http://") || url.startsWith("https://"));
    }

    public static String md5(File file) {
        try (InputStream in = new FileInputStream(file)) {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] buf = new byte[8192];
            // Feeds the file in 8 KB chunks until read stops returning bytes.
            for (int n; (n = in.read(buf)) > 0; ) {
                digest.update(buf, 0, n);
            }
            StringBuilder sb = new StringBuilder();
            for (byte b : digest.digest()) {
                // Each byte becomes two lower-case hex digits, so the 16-byte digest gives a
                // 32-character string.
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            return null;
        }
    }

    public static Map<String, String> parseMap(String json) {
        try {
            JSONObject object = new JSONObject(json);
            Map<String, String> map = new HashMap<>();
            for (Iterator<String> it = object.keys(); it.hasNext(); ) {
                String key = it.next();
                // optString turns numbers, booleans and nested values into their string forms.
                map.put(key, object.optString(key));
            }
            return map;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Same result as parseMap, including null for input that does not parse.
     */
    public static Map<String, String> toMap(String json) {
        return parseMap(json);
    }
}
