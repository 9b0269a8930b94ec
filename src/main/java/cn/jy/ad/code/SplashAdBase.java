/*
 * Abstract base for splash ads that keeps a ContainerHolder and renders the subclass's view into
 * it. showInContainer runs onPreRender, then createView and the attach step, then onPostRender,
 * then onFinished. onFinished runs even if rendering throws, while onPostRender is skipped on an
 * exception. dispatchResult turns the cached outcome into onAdReady or onAdError on the
 * SplashAdCallback. destroy marks the ad destroyed, detaches its view and drops its references.
 */
package cn.jy.ad.code;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;

public abstract class SplashAdBase extends BaseAd implements SplashEvents, SplashContainer {

    public final ContainerHolder containerHolder;
    public SplashView splashView;
    public SplashInteractionListener interactionListener;

    public SplashAdBase(Context context, AdTemplate template, ContainerHolder container, SplashAdCallback listener) {
        super(context, template, listener);
        getName();
        this.containerHolder = container;
        // The holder is cast to SplashContainerHolder and bound to the context only when present;
        // a null holder makes both container getters return null.
        if (container != null) {
            ((SplashContainerHolder) container).bind(context);
        }
    }

    @Override
    public AdEventListener createEventListener() {
        return new SplashEventListener(this);
    }

    @Override
    public void dispatchResult() {
        if (listener != null) {
            // When the result is neither success nor error, nothing is dispatched.
            if (isSuccess()) {
                ((SplashAdCallback) listener).onAdReady(this);
            } else if (isError()) {
                ((SplashAdCallback) listener).onAdError(getAdType(), -1, "splash cached error");
            }
        }
    }

    public void showInContainer() {
        if (destroyed) {
            return;
        }

        onPreRender();
        try {
            View view = createView();
            // A view that already has a parent is not added again, and a missing attached
            // container skips the add without failing.
            if (view != null && getAttachedContainer() != null && view.getParent() == null) {
                getAttachedContainer().addView(view);
            }

            onPostRender();
        } catch (Exception e) {
            // ignored exception
        }

        onFinished();
    }

    public ViewGroup getContainer() {
        return containerHolder != null ? ((SplashContainerHolder) containerHolder).getContainer() : null;
    }

    /** 最终放入Layout的容器 */
    public ViewGroup getAttachedContainer() {
        ContainerHolder holder = containerHolder;
        if (holder != null) {
            SplashContainerHolder impl = (SplashContainerHolder) holder;
            WeakReference container = impl.containerRef;
            // Returns null when the weak reference is missing or when its container has been
            // garbage-collected.
            return container != null && container.get() != null ? (ViewGroup) impl.containerRef.get() : null;
        }
        return null;
    }

    public abstract View createView();

    public void onPreRender() {
    }

    public void onPostRender() {
    }

    public void onFinished() {
    }

    @Override
    public int getAdType() {
        return 0;
    }

    @Override
    public ContainerHolder getContainerHolder() {
        return containerHolder;
    }

    public SplashView getSplashView() {
        return splashView;
    }

    public SplashInteractionListener getSplashViewInteractionListener() {
        return interactionListener;
    }

    /**
     * The end of the countdown is reported as a close through eventListener.
     */
    public void onCountdownEnd() {
        if (eventListener != null) {
            eventListener.onAdClose();
        }
    }

    public String getName() {
        return getClass().getSimpleName();
    }

    @Override
    public void destroy() {
        // Any exception is swallowed, so every step after the failing one is skipped; if
        // super.destroy throws, destroyed stays unset.
        try {
            super.destroy();
            destroyed = true;
            // The view to detach is obtained by calling createView again.
            View view = createView();
            if (view != null) {
                ViewUtils.detach(view);
            }

            listener = null;
            template = null;
            slotData = null;
            if (contextRef != null) {
                contextRef.release();
            }
            contextRef = null;
        } catch (Exception e) {
            // catch exception
        }
    }
}
