/*
 * Receives countdown ticks, given as seconds and milliseconds, then a final time-over event.
 */
package cn.jy.ad.code;

public interface SplashInteractionListener {
    void onTick(int seconds, long millis);

    void onTimeOver();
}
