/*
 * Holds a process-wide privacy switch that is on by default and volatile, so all threads see a
 * change.
 */
package cn.jy.ad.code;

public class MediationSettings {
    public static volatile boolean privacyEnabled = true;
}
