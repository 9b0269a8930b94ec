/*
 * A marker annotation kept at runtime, so reflection can read it.
 */
package cn.jy.ad.code;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface RequestApi {
}
