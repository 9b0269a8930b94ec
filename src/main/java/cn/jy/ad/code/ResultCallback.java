package cn.jy.ad.code;

public interface ResultCallback {
    void accept(Object result);
}
