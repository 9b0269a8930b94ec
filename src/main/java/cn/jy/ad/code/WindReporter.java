package cn.jy.ad.code;

/**
 * Subclass of BiddingUtils that adds nothing of its own.
 */
public class WindReporter extends BiddingUtils {
}
