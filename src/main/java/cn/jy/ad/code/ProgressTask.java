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
            VideoPanel panel = this.owner.panel;
            PanelListener panelListener = panel.panelListener;
            if (panelListener != null) {
                panelListener.onPanelReady(panel.host.data, panel.template);
            }

            panel = this.owner.panel;
            PanelCallback callback = panel.callback;
            if (callback != null) {
                AdContent template = panel.template;
                PlayProgress progress = panel.progress;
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
            panel = this.owner.panel;
            AdUtils.placeView(panel.template, panel.container, UiUtils.dp2px(panel.context, 39.0F), rect);
            ProgressBar progressBar = this.owner.panel.progressBar;
            if (progressBar != null) {
                progressBar.setVisibility(8);
            }
        } catch (Throwable e) {
        }

    }
}
