/*
 * Holds one process-wide GlobalStore, created when the class is first initialised.
 */
package cn.jy.ad.code;

public class SharedHolder {

    public static GlobalStore shared = new GlobalStore();
}
