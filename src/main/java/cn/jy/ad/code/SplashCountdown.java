package cn.jy.ad.code;

public class SplashCountdown {
}
