package cn.jy.ad.code;

public interface KeyChecker {
    boolean isBlocked(String key);
    boolean isAllowed(String key);
}
