/*
 * Holds an offset and a total length, both defaulting to 0.
 */
package cn.jy.ad.code;

public class ResumeInfo {
    public long offset;
    public long totalLength;
}
