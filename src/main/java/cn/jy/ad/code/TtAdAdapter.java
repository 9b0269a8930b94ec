package cn.jy.ad.code;

public abstract class TtAdAdapter {
    public AppDownloadListener listener;
}
