/*
 * Holds a mutable ContextRef set at construction.
 */
package cn.jy.ad.code;

public class DialogHolder {
    public ContextRef contextRef;

    public DialogHolder(ContextRef contextRef) {
        this.contextRef = contextRef;
    }
}
