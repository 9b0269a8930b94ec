/*
 * Fixed error codes with messages: the 1000 range covers network, server and JSON failures, and
 * 2001 means no ad matched. Code is a final holder with a package-private constructor, so only
 * this package can create codes.
 */
package cn.jy.ad.code;

public interface ErrorType {
    Code HTTP_NET_ERROR = new Code(1000, "network error");
    Code HTTP_UNKNOWN_HOST_ERROR = new Code(1001, "unknown host");
    Code HTTP_SOCKET_TIMEOUT_ERROR = new Code(1002, "socket timeout");
    Code HTTP_SERVER_CODE_ERROR = new Code(1003, "server code error");
    Code HTTP_SERVER_SUCCESS_BUT_DAT_NULL = new Code(1004, "server data is null");
    Code HTTP_SERVER_JSON_ERROR = new Code(1005, "server json error");
    Code HTTP_JSON_ERROR = new Code(1006, "json error");
    Code SDK_NO_AD_MATCH = new Code(2001, "no ad match");

    final class Code {
        public final int code;
        public final String message;

        Code(int code, String message) {
            this.code = code;
            this.message = message;
        }
    }
}
