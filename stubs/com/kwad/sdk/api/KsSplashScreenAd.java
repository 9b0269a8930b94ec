package com.kwad.sdk.api;

public interface KsSplashScreenAd {
}
