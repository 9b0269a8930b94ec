/*
 * A splash countdown. start sends message 0 to a SplashCountdownHandler that holds this countdown.
 * finish removes pending 0 messages and drops the timer listener. The interval defaults to 1000
 * ms.
 */
package cn.jy.ad.code;

public class SplashCountdown {
    public final SplashCountdownHandler handler = new SplashCountdownHandler(this);
    public SplashTimerListener timerListener;
    public int remainingSeconds;
    public long interval = 1000L;

    public SplashCountdown(SplashTimerListener timerListener, int seconds) {
        this.timerListener = timerListener;
        this.remainingSeconds = seconds;
    }

    public void start() {
        handler.sendEmptyMessage(0);
    }

    public void finish() {
        handler.removeMessages(0);
        timerListener = null;
    }
}
