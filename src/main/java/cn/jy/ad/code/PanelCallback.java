/*
 * A marker interface with no methods, implemented by PanelCallbackImpl.
 */
package cn.jy.ad.code;

public interface PanelCallback {
}
