package cn.jy.ad.code;

public class BannerAd {
}
