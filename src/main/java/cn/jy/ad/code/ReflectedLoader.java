/*
 * Creates an instance of the class named by AdUtils.getLoaderClassName through its (Context,
 * String) constructor; on any failure both fields stay null.
 */
package cn.jy.ad.code;

import android.content.Context;

public class ReflectedLoader {

    public Class instanceClass;
    public Object instance;

    public ReflectedLoader(Context context, String lookup) {
        try {
            // 反射构建
            Class<?> clz = Class.forName(AdUtils.getLoaderClassName());
            // The context and lookup string are passed straight to the reflected constructor.
            instance = clz.getConstructor(Context.class, String.class)
                    .newInstance(context, lookup);
            instanceClass = instance.getClass();
        } catch (Throwable e) {
        }
    }
}
