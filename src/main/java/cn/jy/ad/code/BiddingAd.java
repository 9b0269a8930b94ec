package cn.jy.ad.code;

public interface BiddingAd {
}
