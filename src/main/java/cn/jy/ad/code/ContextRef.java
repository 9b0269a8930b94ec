/*
 * Weak reference to a Context; release clears it, and get returns null afterwards.
 */
package cn.jy.ad.code;

import android.content.Context;

import java.lang.ref.WeakReference;

public class ContextRef extends WeakReference<Context> {
    public ContextRef(Context context) {
        super(context);
    }

    public void release() {
        clear();
    }
}
