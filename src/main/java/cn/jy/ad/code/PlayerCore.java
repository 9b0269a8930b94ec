/*
 * A single release hook. NativePlayerCallback implements it to drop a view builder.
 */
package cn.jy.ad.code;

public interface PlayerCore {
    void release();
}
