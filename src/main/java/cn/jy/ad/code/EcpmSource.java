/*
 * Exposes an ad's eCPM as an int and its price as a double, with or without a default.
 */
package cn.jy.ad.code;

public interface EcpmSource {
    int getEcpm();

    double getPriceValue();

    double getPriceOrDefault();
}
