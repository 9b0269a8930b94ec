/*
 * Runnable that fetches the remote config from ApiConfig.configUrl and passes it to the factory's
 * onConfigLoaded. If the body parses to a map with a non-empty value for the key it looks up, that
 * value is delivered; otherwise the raw body is. An empty body, or any error thrown, ends the run
 * with no callback.
 */
package cn.jy.ad.code;

import android.text.TextUtils;

import java.util.Map;

public class ConfigLoader implements Runnable {

    public final AbstractSdkFactory listener;

    public ConfigLoader(AbstractSdkFactory listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        String response = null;

        try {
            //加载远端
            response = HttpClient.get(ApiConfig.configUrl, 0, 0).body();

            if (TextUtils.isEmpty(response)) {
                return;
            }

            String realResponse = null;

            //处理远端数据
            try {
                if (!TextUtils.isEmpty(response)) {
                    final Map<String, String> datas = CommonUtils.toMap(response);
                    if (datas != null) {
                        realResponse = datas.get("");
                    }
                }
            } catch (Throwable throwable) {

            }

            //数据回调
            if (!TextUtils.isEmpty(realResponse)) {
                listener.onConfigLoaded(realResponse);
            } else {
                listener.onConfigLoaded(response);
            }

        } catch (Throwable throwable) {

        }
    }
}
