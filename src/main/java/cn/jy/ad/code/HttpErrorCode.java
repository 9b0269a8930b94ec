/*
 * Error type subtype that declares no members of its own.
 */
package cn.jy.ad.code;

public interface HttpErrorCode extends ErrorType {
}
