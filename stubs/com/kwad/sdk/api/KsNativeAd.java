package com.kwad.sdk.api;

public class KsNativeAd {
}
