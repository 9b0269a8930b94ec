package cn.jy.ad.sdk.ads.video;

public class FullScreenVideoAdListener {
}
