package cn.jy.ad.code;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ProgressBar;

/**
 * Holds the context, progress host, content, progress state, listeners, container and progress bar
 * of a video panel.
 */
public class VideoPanel {
    public Context context;
    public ProgressHost host;
    public AdContent template;
    public PlayProgress progress;
    public PanelListener panelListener;
    public PanelCallback callback;
    public ViewGroup container;
    public ProgressBar progressBar;
}
