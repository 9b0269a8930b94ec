/*
 * Reports a draw ad load as a list of ads, or as a type, code and message.
 */
package cn.jy.ad.code;

import java.util.List;

public interface DrawAdListener {
    void onAdLoaded(List ads);

    void onLoadError(int type, int code, String msg);
}
