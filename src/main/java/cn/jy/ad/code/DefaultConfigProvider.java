/*
 * Keeps the application context of whatever context init receives.
 */
package cn.jy.ad.code;

import android.content.Context;

public class DefaultConfigProvider implements ConfigProvider {
    public Context context;

    public void init(Context context) {
        this.context = context.getApplicationContext();
    }
}
