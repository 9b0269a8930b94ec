package cn.jy.ad.code;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * 可见性的处理
 */
public class VisibilityHandler extends Handler {
    public final VisibilityTracker owner;

    public VisibilityHandler(VisibilityTracker tracker, Looper mainLooper) {
        super(mainLooper);
        owner = tracker;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);

        if (owner.tracking) {
            int width = owner.targetView.getMeasuredWidth();
            int height = owner.targetView.getMeasuredHeight();
            if (width > 0 && height > 0) {
                if (owner.targetView.getGlobalVisibleRect(owner.visibleRect)) {
                    //拿到可视区域的面积
                    int visibleArea = owner.visibleRect.width() * owner.visibleRect.height();
                    boolean isVisible = visibleArea > 0.5f * (width * height);

                    if (isVisible && !owner.visible) {
                        VisibilityTracker.setVisible(owner, true);

                        owner.onShown(owner.targetView);
                    } else if (!isVisible && owner.visible) {
                        VisibilityTracker.setVisible(owner, false);

                        owner.onHidden(owner.targetView);
                    }
                }
            }

            owner.onCheck();
            sendEmptyMessageDelayed(0, 450L);
        } else {
            owner.handler.removeCallbacksAndMessages(null);
        }
    }
}
