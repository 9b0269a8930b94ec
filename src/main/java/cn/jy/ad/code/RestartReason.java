/*
 * Two restart reasons, named for a missing file and a full-content response.
 */
package cn.jy.ad.code;

public enum RestartReason {
    FILE_NOT_EXIST, RESPONSE_FULL_CONTENT
}
