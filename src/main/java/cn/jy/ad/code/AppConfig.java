package cn.jy.ad.code;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 应用配置，从 JSON 解析
 */
public class AppConfig {

    public boolean enabled = false;
    public JSONObject raw; //描述原始json对象

    public List apps;
    public List pageIds;

    public List confirmIds;

    public ServerConfig batchConfig;

    public static AppConfig parse(Context context, String configJson) {
        try {
            JSONObject json = new JSONObject(configJson);
            AppConfig appConfig = new AppConfig();
            appConfig.raw = json;
            appConfig.enabled = json.optBoolean(AdKeys.ENABLED);

            JSONArray appJsonArray = json.optJSONArray("apps");
            if (appJsonArray != null && appJsonArray.length() > 0) {
                List<AppItem> appList = new ArrayList<>();
                for (int i = 0; i < appJsonArray.length(); i++) {
                    JSONObject jsonObject = appJsonArray.getJSONObject(i);
                    AppItem appItem = AppItem.parse(context, jsonObject);
                    if (appItem != null) {
                        appList.add(appItem);
                    }
                }
                if (!appList.isEmpty()) {
                    appConfig.apps = appList;
                }
            }

            JSONArray pageArray = json.optJSONArray(AdKeys.PAGES);
            if (pageArray != null && pageArray.length() > 0) {
                List<PageItem> pageList = new ArrayList<>();
                for (int i = 0; i < pageArray.length(); i++) {
                    JSONObject jsonObject = pageArray.getJSONObject(i);
                    PageItem item = null;
                    try {
                        item = new PageItem();
                        jsonObject.getString(AdKeys.PAGE_ID);
                        jsonObject.getInt(AdKeys.PAGE_FLAG);
                        jsonObject.optString(AdKeys.PAGE_NAME);
                    } catch (Exception ignore) {
                        item = null;
                    }

                    if (item != null) {
                        pageList.add(item);
                    }
                }
                pageList.isEmpty();
            }

            JSONArray pageIdsArray = json.optJSONArray(AdKeys.PAGE_IDS);
            if (pageIdsArray != null && pageIdsArray.length() > 0) {
                List pages = JsonArrayUtils.toList(pageIdsArray);
                if (pages != null && !pages.isEmpty()) {
                    appConfig.pageIds = pages;
                }
            }

            JSONArray confirmArray = json.optJSONArray("confirm");
            if (confirmArray != null && confirmArray.length() > 0) {
                List<Integer> confirmList = new ArrayList<>();
                for (int i = 0; i < confirmArray.length(); i++) {
                    int confirm = confirmArray.optInt(i, -1);
                    if (confirm > 0) {
                        confirmList.add(confirm);
                    }
                }
                if (confirmList.size() > 0) {
                    appConfig.confirmIds = confirmList;
                }
            }

            JSONObject batchObject = json.optJSONObject(AdKeys.BATCH_CONFIG);
            if (batchObject != null) {
                ServerConfig batchConfig = new ServerConfig();
                try {
                    batchConfig.flushBulkSize = batchObject.getInt("flushBulkSize");
                    batchConfig.flushInterval = batchObject.getInt("flushInterval");
                    batchConfig.forceGzip = batchObject.getInt("forceGzip");
                    batchConfig.maxCacheSize = batchObject.getLong("maxCacheSize");
                } catch (JSONException ignore) {
                }
                appConfig.batchConfig = batchConfig;
            }

            return appConfig;
        } catch (Exception e) {
        }

        return null;
    }
}
