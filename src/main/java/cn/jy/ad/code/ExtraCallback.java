/*
 * Empty interface with no methods; it only serves as a type.
 */
package cn.jy.ad.code;

public interface ExtraCallback {
}
