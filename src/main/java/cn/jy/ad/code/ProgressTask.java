package cn.jy.ad.code;

import android.graphics.Rect;
import android.widget.ProgressBar;

public class ProgressTask implements Runnable {
    public final ProgressHost owner;

    public ProgressTask(ProgressHost host) {
        this.owner = host;
    }

    @Override
    public void run() {
        try {
            VideoPanel state = this.owner.panel;
            PanelListener progressListener = state.panelListener;
            if (progressListener != null) {
                progressListener.onPanelReady(state.host.data, state.template);
            }

            state = this.owner.panel;
            PanelCallback callback = state.callback;
            if (callback != null) {
                AdContent template = state.template;
                PlayProgress progress = state.progress;
                PanelCallbackImpl listener = (PanelCallbackImpl)callback;

                try {
                    listener.bind(template, progress);
                } catch (Throwable e) {
                    return;
                }
            }

            Rect rect = new Rect();
            int pad = UiUtils.dp2px(this.owner.panel.context, 12.0F);
            rect.left = pad;
            rect.top = 0;
            rect.right = pad;
            rect.bottom = pad;
            VideoPanel state1 = this.owner.panel;
            AdUtils.placeView(state1.template, state1.container, UiUtils.dp2px(state1.context, 39.0F), rect);
            ProgressBar progressBar = this.owner.panel.progressBar;
            if (progressBar != null) {
                progressBar.setVisibility(8);
            }
        } catch (Throwable e) {
        }

    }
}
