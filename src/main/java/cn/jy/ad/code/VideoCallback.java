package cn.jy.ad.code;

/**
 * VideoEventListener under another name, adding no methods.
 */
public interface VideoCallback extends VideoEventListener {
}
