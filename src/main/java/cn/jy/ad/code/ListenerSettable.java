/*
 * Takes an AdEventReporter as the implementing object's ad listener.
 */
package cn.jy.ad.code;

public interface ListenerSettable {
    void setAdListener(AdEventReporter adListener);
}
