/*
 * Runs one POST request to the configured base URL plus a subclass path and hands the outcome to
 * parseResponse. Subclasses build the body and the cache key. execute times the call and maps the
 * HTTP status and network exceptions onto an HttpResult's state and code. readBody unpacks the
 * JSON envelope's code and data fields, and any other exception reaches parseResponse as null.
 */
package cn.jy.ad.code;

import android.content.Context;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.Map;

import org.json.JSONObject;

public abstract class BaseRequest {
    public final Context context;
    public final String appKey;
    public final Map params;
    public long startTime;
    public long endTime;

    public BaseRequest(Context context, String appKey, Map params) {
        this.context = context;
        this.appKey = appKey;
        this.params = params;
    }

    public abstract Object parseResponse(Object result);

    public abstract String getUrl();

    public abstract void buildRequest(HttpRequest httpRequest);

    public abstract String getCacheKey();

    /**
     * Copies each params entry into json under its String form; a put that throws skips only that
     * entry, and the same object is returned.
     */
    public JSONObject wrapParams(JSONObject json) {
        if (params != null) {
            for (Object key : params.keySet()) {
                try {
                    json.put(String.valueOf(key), params.get(key));
                } catch (Exception e) {
                }
            }
        }
        return json;
    }

    public Object execute() {
        HttpResult result = null;
        startTime = System.currentTimeMillis();
        try {
            HttpPostRequest request = new HttpPostRequest();
            buildRequest(request);
            result = HttpClient.send(HttpClient.urlConfig.getBaseUrl() + getUrl(), request.body, 0, 0);
            // Any status other than 200 gives state 3 with the server-code error, and the body is
            // not read.
            if (result.statusCode != 200) {
                result.state = 3;
                result.code = HttpErrorCode.HTTP_SERVER_CODE_ERROR.code;
            } else {
                readBody(result);
            }
        } catch (UnknownHostException e) {
            // DNS failures and timeouts each get state 1 with their own code, replacing any
            // partial result.
            result = new HttpResult(1, HttpErrorCode.HTTP_UNKNOWN_HOST_ERROR.code);
        } catch (SocketTimeoutException e) {
            result = new HttpResult(1, HttpErrorCode.HTTP_SOCKET_TIMEOUT_ERROR.code);
        } catch (Exception e) {
            result = null;
        }
        // Set on every path, so endTime minus startTime is the elapsed time even for failures.
        endTime = System.currentTimeMillis();
        return parseResponse(result);
    }

    /**
     * Expects a body shaped like {"code":0,"data":...}; only code 0 with data present stores data
     * as a string and leaves the state untouched.
     */
    public static void readBody(HttpResult result) {
        JSONObject json;
        try {
            json = new JSONObject(result.body);
        } catch (Exception e) {
            // A body that is not a JSON object gives state 2 with the JSON error code.
            result.state = 2;
            result.code = HttpErrorCode.HTTP_SERVER_JSON_ERROR.code;
            return;
        }
        // A missing code reads as -1. Any non-zero code is kept with state 2: {"code":5} gives
        // state 2 and code 5.
        result.code = json.optInt("code", -1);
        Object data = json.opt("data");
        if (result.code != 0) {
            result.state = 2;
        } else if (data == null || data == JSONObject.NULL) {
            result.state = 2;
            result.code = HttpErrorCode.HTTP_SERVER_SUCCESS_BUT_DAT_NULL.code;
        } else {
            result.data = data.toString();
        }
    }
}
