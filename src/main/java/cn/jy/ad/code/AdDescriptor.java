/*
 * Read-only description of an ad: its source, its label and an info string.
 */
package cn.jy.ad.code;

public interface AdDescriptor {
    String getAdSource();

    String getAdLabel();

    String getAdInfo();
}
