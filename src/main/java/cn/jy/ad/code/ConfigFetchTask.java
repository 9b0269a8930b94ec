package cn.jy.ad.code;

import android.text.TextUtils;

import java.util.Map;

public class ConfigFetchTask implements Runnable {

  public final ConfigManager owner;

  public ConfigFetchTask(ConfigManager configManager) {
    owner = configManager;
  }

  @Override
  public void run() {
    String dataJson = null;

    try {
      // 请求配置信息
      dataJson = HttpClient.get(SdkConstants.CONFIG_URL, 0, 0).body();
      if (TextUtils.isEmpty(dataJson)) {
        return;
      }

      String serviceUri = null;
      try {
        if (!TextUtils.isEmpty(dataJson)) {
          Map<String, String> configList = CommonUtils.parseMap(dataJson);
          if (configList != null) {
            final String configDataKey = "";
            serviceUri = configList.get(configDataKey);
          }
        }
      } catch (Throwable ignore) {
      }
      if (!TextUtils.isEmpty(serviceUri)) {
        dataJson = serviceUri;
      }
      owner.applyConfig(dataJson);
    } catch (Throwable ignore) {
    }
  }
}
