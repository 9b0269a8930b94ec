package cn.jy.ad.code;

import android.content.Context;
import android.text.TextUtils;

public class AdSdkFactory extends AbstractSdkFactory {

    @Override
    public void fetchConfig() {
        ThreadPools.executor().execute(new ConfigLoader(this));
    }

    @Override
    public void loadRemoteConfig(final Context context) {
        String networkConfigUrl = this.configUrl;
        if (TextUtils.isEmpty(networkConfigUrl)) {
            return;
        }

        HttpRequest request = new HttpRequest(SdkUtils.DEFAULT_REQUEST_TYPE);
        request.url = networkConfigUrl;

        AdUtils.request(new ConfigResponseHandler(this, networkConfigUrl), request);
    }

    @Override
    public String getSdkName() {
        return SdkConstants.SDK_NAME;
    }

    @Override
    public PreferenceStore createPrefs(Context context) {
        return new SdkPrefs(context);
    }

    @Override
    public AdRequestBase createRequest(Context context, EndpointConfig params, PreferenceStore prefs) {
        AdRequestBase adRequest = new ConfigRequest(context, params, prefs);
        adRequest.factory = this;
        return adRequest;
    }

    @Override
    public EndpointConfig createEndpoint(Context context) {
        return new EndpointConfig(SdkConstants.PRIMARY_ENDPOINT, SdkConstants.SECONDARY_ENDPOINT);
    }

    @Override
    public String normalizeUrl(String url) {
        if (!CommonUtils.hasScheme(url)) {
            url = "https://" + url;
        }
        return url;
    }

    @Override
    public void setServerUrl(String url) {
        try {
            if (!TextUtils.isEmpty(url) && CommonUtils.hasScheme(url)) {
                HttpClient.urlConfig.baseUrl = url;
            }
        } catch (Throwable ignore) {
        }
    }

    @Override
    public void refresh(int whichAdType) {
        ThreadPools.executor().execute(new ConfigRefreshTask(this));
    }
}
