package cn.jy.ad.code;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class SplashCountdownHandler
extends Handler {
    public final SplashCountdown countdown;

    public SplashCountdownHandler(SplashCountdown splashEnterHandler) {
        super(Looper.getMainLooper());
        this.countdown = splashEnterHandler;
    }

    @Override
    public void handleMessage(Message msg) {
        block7: {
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
                        SplashContainer splashActivity = (SplashContainer)splashTimer;
                        SplashView splashView = splashActivity.getSplashView();
                        if (splashView != null) {
                            CountdownView skipView = splashView.skipView;
                            if (skipView != null) {
                                skipView.setTextNumber(currSec);
                            }
                        }
                        SplashInteractionListener interactionListener = splashActivity.getSplashViewInteractionListener();
                        if (interactionListener != null) {
                            interactionListener.onTick(currSec, currMS);
                        }
                        long time = this.countdown.interval;
                        if (time <= 0L) {
                            time = 1000L;
                        }
                        this.sendEmptyMessageDelayed(0, time);
                        this.countdown.remainingSeconds--;
                        break block7;
                    }
                    this.countdown.remainingSeconds = 0;
                    SplashContainer splashActivity = (SplashContainer)splashTimer;
                    SplashInteractionListener interactionListener = splashActivity.getSplashViewInteractionListener();
                    if (interactionListener != null) {
                        interactionListener.onTimeOver();
                    }
                    splashActivity.onCountdownEnd();
                    this.countdown.finish();
                    break block7;
                }
                this.countdown.finish();
            }
            catch (Exception e) {
                this.countdown.finish();
            }
        }
    }
}
