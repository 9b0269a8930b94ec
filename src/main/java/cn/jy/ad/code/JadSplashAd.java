/*
 * Splash ad backed by JadSplash: loadAd creates and starts it for the template's placement id, and
 * createView returns its view once it exists.
 */
package cn.jy.ad.code;

import android.content.Context;
import android.view.View;

import com.jd.ad.sdk.imp.JadSplash;

public class JadSplashAd extends SplashAdBase {
    public JadSplash splash;

    public JadSplashAd(Context context, AdTemplate template, ContainerHolder container, SplashAdCallback listener) {
        super(context, template, container, listener);
    }

    public void loadAd() {
        // JadListenerAdapter gets this object so it can report the load result back.
        splash = new JadSplash(contextRef.get(), template.placementId, new JadListenerAdapter(this));
        splash.loadAd();
    }

    @Override
    public View createView() {
        // Null until loadAd has run.
        return splash != null ? splash.getView() : null;
    }

    @Override
    public int getAdType() {
        return 14;
    }
}
