/*
 * Marker interface that only inherits the members of ErrorType.
 */
package cn.jy.ad.code;

public interface AdErrorCode extends ErrorType {
}
