package com.sigmob.windad.rewardVideo;

public class WindRewardAdRequest {
}
