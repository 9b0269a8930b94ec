package cn.jy.ad.code;

import android.text.TextUtils;

import java.util.Map;

public class ConfigFetchTask implements Runnable {

  public final AbstractSdkFactory owner;

  public ConfigFetchTask(AbstractSdkFactory factory) {
    owner = factory;
  }

  @Override
  public void run() {
    String dataJson = null;

    try {
      // 请求配置信息
      dataJson = HttpClient.get(ApiConfig.configUrl, 0, 0).body();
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
      owner.onConfigLoaded(dataJson);
    } catch (Throwable ignore) {
    }
  }
}
