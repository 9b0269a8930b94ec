/*
 * Notified of a state change, flagged as automatic or not.
 */
package cn.jy.ad.code;

public interface StateListener {
    void onStateChanged(boolean auto);
}
