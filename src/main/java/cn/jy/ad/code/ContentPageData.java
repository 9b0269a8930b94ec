/*
 * Content page abstraction: fragment access, refresh, back-press check and teardown.
 */
package cn.jy.ad.code;

public interface ContentPageData {
    Object getFragment();

    void refresh();

    boolean canBackPress();

    void destroy();
}
