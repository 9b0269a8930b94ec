/*
 * Request description that adds a string body to the base request fields.
 */
package cn.jy.ad.code;

public class HttpPostRequest extends HttpRequest {
    public String body;
}
