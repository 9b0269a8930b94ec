/*
 * Types that expose a price, stored and read as a double.
 */
package cn.jy.ad.code;

public interface PriceSettable {
    void setPrice(double price);

    double getPrice();
}
