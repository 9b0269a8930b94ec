/*
 * Declares one accessor that returns a map of extra material details.
 */
package cn.jy.ad.code;

import java.util.Map;

public interface ExtraInfoSource {

    /**
     * 获取额外的一些信息
     */
    Map getMaterialInfo();

}
