package cn.jy.ad.code;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class SplashCountdownHandler
extends Handler {
    public final SplashCountdown countdown;

    public SplashCountdownHandler(SplashCountdown countdown) {
        super(Looper.getMainLooper());
        this.countdown = countdown;
    }

    @Override
    public void handleMessage(Message msg) {
        handled: {
            try {
                if (msg.what == 0) {
                    SplashTimerListener splashTimer = this.countdown.timerListener;
                    if (splashTimer == null) {
                        this.countdown.finish();
                        return;
                    }
                    int currSec = this.countdown.remainingSeconds;
                    if (currSec > 0) {
                        long currMS = (long)currSec * 1000L;
                        SplashContainer container = (SplashContainer)splashTimer;
                        SplashView splashView = container.getSplashView();
                        if (splashView != null) {
                            CountdownView skipView = splashView.skipView;
                            if (skipView != null) {
                                skipView.setTextNumber(currSec);
                            }
                        }
                        SplashInteractionListener interactionListener = container.getSplashViewInteractionListener();
                        if (interactionListener != null) {
                            interactionListener.onTick(currSec, currMS);
                        }
                        long time = this.countdown.interval;
                        if (time <= 0L) {
                            time = 1000L;
                        }
                        this.sendEmptyMessageDelayed(0, time);
                        this.countdown.remainingSeconds--;
                        break handled;
                    }
                    this.countdown.remainingSeconds = 0;
                    SplashContainer container = (SplashContainer)splashTimer;
                    SplashInteractionListener interactionListener = container.getSplashViewInteractionListener();
                    if (interactionListener != null) {
                        interactionListener.onTimeOver();
                    }
                    container.onCountdownEnd();
                    this.countdown.finish();
                    break handled;
                }
                this.countdown.finish();
            }
            catch (Exception e) {
                this.countdown.finish();
            }
        }
    }
}
