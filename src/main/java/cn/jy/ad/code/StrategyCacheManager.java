/*
 * Holds one StrategyStore for slot strategies.
 */
package cn.jy.ad.code;

public class StrategyCacheManager {
    public final StrategyStore store = new StrategyStore();
}
