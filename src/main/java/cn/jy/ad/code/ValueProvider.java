package cn.jy.ad.code;

/**
 * 值的提供者
 */
public interface ValueProvider {
    /**
     * 提供值
     */
    Object provideValue();
}
