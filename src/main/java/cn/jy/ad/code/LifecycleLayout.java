package cn.jy.ad.code;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

/**
 * 生命周期回调
 */
public class LifecycleLayout extends RelativeLayout {

    public ViewLifecycleListener lifeCycleListener;
    public int state;

    public LifecycleLayout(Context context) {
        super(context);
        setLayoutParams(new ViewGroup.LayoutParams(0, 0));
        state = 0;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        AdUtils.post(new StateSetTask(this));
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        AdUtils.post(new DelayedNotifyTask(this));
    }

    @Override
    public void onFinishTemporaryDetach() {
        super.onFinishTemporaryDetach();
    }

    @Override
    public void onStartTemporaryDetach() {
        super.onStartTemporaryDetach();
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
    }

    public void setViewLifeCycleListener(ViewLifecycleListener listener) {
        AdUtils.post(new LifecycleListenerSetter(this, listener));
    }
}
