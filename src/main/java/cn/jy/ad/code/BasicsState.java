/*
 * Holds a process-wide initialized flag, volatile so every thread sees the latest write.
 */
package cn.jy.ad.code;

public class BasicsState {
    public static volatile boolean initialized;
}
