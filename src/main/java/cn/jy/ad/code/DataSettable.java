/*
 * Accepts one value tagged by an integer type.
 */
package cn.jy.ad.code;

public interface DataSettable {
    void setData(int type, Object value);
}
