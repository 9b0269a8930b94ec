/*
 * Abstract express ad with type, view, render and destroy hooks; by default it reports itself as
 * express with an eCPM of 0.
 */
package cn.jy.ad.code;

import android.view.View;

public abstract class BaseExpressAd {
    public abstract int getAdType();

    public abstract View getNativeExpressView();

    public abstract void render();

    public abstract void destroy();

    public boolean isExpress() {
        return true;
    }

    public double getEcpmValue() {
        return 0;
    }
}
