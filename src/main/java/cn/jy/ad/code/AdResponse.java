/*
 * Holder for grouped ad templates with a status code and a message.
 */
package cn.jy.ad.code;

import java.util.List;

public class AdResponse {
    public List adGroups;
    public int code;
    public String message;
}
