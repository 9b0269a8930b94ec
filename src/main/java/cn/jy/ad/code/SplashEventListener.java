package cn.jy.ad.code;

public class SplashEventListener {
}
