package cn.jy.ad.code;

public class BaiduExpressAdWrapper {
}
