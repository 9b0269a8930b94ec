/*
 * Two flags for whether a press and a release have happened.
 */
package cn.jy.ad.code;

public class ClickState {
    public boolean pressed;
    public boolean released;
}
