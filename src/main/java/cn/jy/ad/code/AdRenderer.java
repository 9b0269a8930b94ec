package cn.jy.ad.code;

/**
 * Frees the views or resources held for rendering.
 */
public interface AdRenderer {
    void release();
}
