/*
 * Base for draw-feed ad items. getListeners returns its listener list as is, and destroy empties
 * it; subclasses supply style and validity.
 */
package cn.jy.ad.code;

import java.util.ArrayList;
import java.util.List;

public abstract class DrawAdBase extends TtAdAdapter implements DrawAdItem {
    public final List listeners = new ArrayList();

    public abstract int getAdStyle();

    public abstract boolean isValid();

    @Override
    public List getListeners() {
        return listeners;
    }

    @Override
    public void destroy() {
        listeners.clear();
    }
}
