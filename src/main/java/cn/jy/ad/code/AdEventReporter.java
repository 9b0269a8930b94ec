/*
 * Reports a numbered event together with its template and extra parameters.
 */
package cn.jy.ad.code;

import java.util.Map;

public interface AdEventReporter {
    void report(int event, AdTemplate template, Map params);
}
