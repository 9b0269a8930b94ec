package cn.jy.ad.sdk.jyapi;

public class JyDraw {
}
