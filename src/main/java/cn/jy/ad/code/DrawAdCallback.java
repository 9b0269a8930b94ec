/*
 * Combines load results and per-ad display events in one listener type.
 */
package cn.jy.ad.code;

public interface DrawAdCallback extends DrawAdListener, DrawEventListener {
}
