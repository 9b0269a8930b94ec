/*
 * Boolean load-result callback whose onComplete by default forwards to onResult.
 */
package cn.jy.ad.code;

public interface AdLoadCallback {
    void onResult(boolean success);

    default void onComplete(boolean success) {
        onResult(success);
    }
}
