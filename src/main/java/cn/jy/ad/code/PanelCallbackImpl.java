/*
 * Holds an ad content template and play progress. bind replaces both together, and either may be
 * null.
 */
package cn.jy.ad.code;

public class PanelCallbackImpl implements PanelCallback {
    public AdContent template;
    public PlayProgress progress;

    public void bind(AdContent template, PlayProgress progress) {
        this.template = template;
        this.progress = progress;
    }
}
