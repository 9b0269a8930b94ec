/*
 * Result holder with two shapes. The transport constructor keeps the connection, status and body
 * text, while the (state, code) constructor records an outcome with no HTTP data. Fields are
 * public and mutable, so meta and data are filled in afterwards. body and getBody return the same
 * field.
 */
package cn.jy.ad.code;

import java.net.HttpURLConnection;

import org.json.JSONObject;

public class HttpResult {
    public HttpURLConnection connection;
    public int statusCode;
    public String body;
    public JSONObject meta;
    public int state;
    public int code;
    public Object data;

    public HttpResult(HttpURLConnection connection, int statusCode, String body) {
        this.connection = connection;
        this.statusCode = statusCode;
        this.body = body;
    }

    public HttpResult(int state, int code) {
        this.state = state;
        this.code = code;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String body() {
        return body;
    }

    public String getBody() {
        return body;
    }

    public JSONObject getMeta() {
        return meta;
    }

    public HttpURLConnection getConnection() {
        return connection;
    }

    public Object getData() {
        return data;
    }

    public int getState() {
        return state;
    }

    public int getCode() {
        return code;
    }
}
