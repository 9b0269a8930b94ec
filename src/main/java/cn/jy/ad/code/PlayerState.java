/*
 * Two player lifecycle states: initial and preparing.
 */
package cn.jy.ad.code;

public enum PlayerState {
    INIT, PREPARE
}
