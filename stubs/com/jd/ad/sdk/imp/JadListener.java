package com.jd.ad.sdk.imp;

public interface JadListener {
}
