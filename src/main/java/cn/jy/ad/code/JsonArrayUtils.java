/*
 * Copies a JSONArray into a list and drops null and JSONObject.NULL entries, so [1, null, 2]
 * becomes [1, 2].
 */
package cn.jy.ad.code;

import org.json.JSONArray;

import java.util.ArrayList;
import java.util.List;

public class JsonArrayUtils {
    public static List<Object> toList(JSONArray array) {
        List<Object> list = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            Object value = array.opt(i);
            if (value != null && value != org.json.JSONObject.NULL) {
                list.add(value);
            }
        }
        return list;
    }
}
