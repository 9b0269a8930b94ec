package com.sigmob.windad.natives;

public interface WindNativeAdData {
}
