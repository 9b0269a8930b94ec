/*
 * Wraps a single AdTemplate as a result.
 */
package cn.jy.ad.code;

public class AdResult {
    public AdTemplate template;

    public AdResult(AdTemplate template) {
        this.template = template;
    }
}
