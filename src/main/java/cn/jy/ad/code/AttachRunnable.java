/*
 * Runnable that calls requestLayout on the given CardContainerView when it runs.
 */
package cn.jy.ad.code;

public class AttachRunnable implements Runnable {
    public final CardContainerView view;

    public AttachRunnable(CardContainerView view) {
        this.view = view;
    }

    @Override
    public void run() {
        view.requestLayout();
    }
}
