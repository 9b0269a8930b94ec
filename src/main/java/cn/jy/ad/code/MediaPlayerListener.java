/*
 * A VideoEventListener under another name that adds no methods.
 */
package cn.jy.ad.code;

public interface MediaPlayerListener extends VideoEventListener {
}
