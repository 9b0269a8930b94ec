package cn.jy.ad.code;

public class DefaultSdkAdapter extends BaseSdkAdapter {
}
