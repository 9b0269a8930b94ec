/*
 * Callbacks for an ad being clicked and being shown.
 */
package cn.jy.ad.code;

public interface AdInteractionListener {
    void onAdClicked();

    void onAdShow();
}
