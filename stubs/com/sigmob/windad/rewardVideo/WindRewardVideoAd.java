package com.sigmob.windad.rewardVideo;

public class WindRewardVideoAd {
}
