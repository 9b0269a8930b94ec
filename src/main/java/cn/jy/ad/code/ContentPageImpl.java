/*
 * Adapts a ContentPageData to the JyAdNative.ContentPage interface. Each of the four calls is
 * forwarded unchanged to the wrapped page, and the class keeps no state besides that reference.
 */
package cn.jy.ad.code;

import cn.jy.ad.sdk.jyapi.JyAdNative;

public class ContentPageImpl implements JyAdNative.ContentPage {
    public final ContentPageData page;

    public ContentPageImpl(ContentPageData page) {
        this.page = page;
    }

    @Override
    public Object getFragment() {
        return page.getFragment();
    }

    @Override
    public void refresh() {
        page.refresh();
    }

    @Override
    public boolean canBackPress() {
        return page.canBackPress();
    }

    @Override
    public void destroy() {
        page.destroy();
    }
}
