/*
 * RequestConfig built from a primary and a secondary endpoint, passed through unchanged.
 */
package cn.jy.ad.code;

public class EndpointConfig extends RequestConfig {
    public EndpointConfig(String primary, String secondary) {
        super(primary, secondary);
    }
}
