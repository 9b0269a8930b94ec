/*
 * Returns the KsAdSDK load manager that the KS loaders request ads from.
 */
package cn.jy.ad.code;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;

public class KsSdkLoader {

    public static KsLoadManager getLoadManager() {
        return KsAdSDK.getLoadManager();
    }
}
