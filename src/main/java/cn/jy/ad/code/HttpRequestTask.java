/*
 * Runs one blocking HTTP request built by the subclass and routes the outcome to callbacks. The
 * base URL comes from the client's config or, for protocol 1, from the config source's server URL.
 * The response is converted when a class name is given. Then onStatusError or onSuccess, meta
 * handling and onResponse run in that order. Any throwable becomes onError with the JSON error
 * code, then onException, and the connection is disconnected at the end.
 */
package cn.jy.ad.code;

import android.text.TextUtils;

public abstract class HttpRequestTask {

    public abstract void onError(int code, String message);

    public void onException(Throwable t) {}

    public void onSuccess() {}

    public void onStatusError(int statusCode) {}

    public abstract void onResponse(int statusCode, String body);

    public void execute() {
        HttpResult response = null;
        try {
            HttpRequest request = buildRequest();
            request.baseUrl = HttpClient.urlConfig.getBaseUrl();
            // Protocol 1 replaces the base URL that was just set.
            if (request.protocol == 1) {
                request.baseUrl = ((DefaultConfigSource) ConfigHolder.source).getServerUrl();
            }

            // The raw result is kept in response, so the finally block can still disconnect if
            // conversion throws.
            HttpResult raw = response = HttpClient.request(request.baseUrl + request.path);
            int protocol = request.protocol;
            String className = request.className;
            if (!TextUtils.isEmpty(className)) {
                response = ResponseConverter.convert(className, raw, protocol);
            } else {
                response = raw;
            }
            int statusCode = response.getStatusCode();
            if (statusCode != 200) {
                onStatusError(statusCode);
            } else {
                onSuccess();
            }
            String body = response.getBody();
            ResponseConverter.handleMeta(response.getMeta());
            // onResponse runs for non-200 codes too, after onStatusError.
            onResponse(statusCode, body);
        } catch (Throwable t) {
            // A throw from onResponse or another callback also lands here, so onError can follow
            // an onSuccess.
            ErrorType.Code err = ErrorType.HTTP_JSON_ERROR;
            onError(err.code, err.message);
            onException(t);
        } finally {
            if (response != null) {
                try {
                    response.getConnection().disconnect();
                } catch (Exception ignored) {}
            }
        }
    }

    public abstract HttpRequest buildRequest();
}
