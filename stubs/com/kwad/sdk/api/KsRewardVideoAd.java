// Stand-in for the Kuaishou ad SDK.
package com.kwad.sdk.api;

public class KsRewardVideoAd {
}
