/*
 * Three load outcomes: NONE, SUCCESS and ERROR.
 */
package cn.jy.ad.code;

public enum LoadState {
    NONE, SUCCESS, ERROR
}
