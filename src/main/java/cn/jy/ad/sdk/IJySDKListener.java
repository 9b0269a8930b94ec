package cn.jy.ad.sdk;

public class IJySDKListener {
}
