package com.jd.ad.sdk.banner;

public interface JADBannerListener {
}
