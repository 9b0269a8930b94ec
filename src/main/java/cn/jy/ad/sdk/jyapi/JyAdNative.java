package cn.jy.ad.sdk.jyapi;

import java.util.List;

/**
 * Groups the load callbacks for draw ads and content pages, and the content page handle with its
 * fragment, refresh, back-press check and destroy.
 */
public interface JyAdNative {
    interface DrawAdLoadListener {
        void onDrawAdLoad(List<JyDraw> ads);

        void onError(int code, String message);
    }

    interface ContentPageLoadListener {
        void onContentPageLoad(ContentPage page);

        void onError(int code, String message);
    }

    interface ContentPage {
        Object getFragment();

        void refresh();

        boolean canBackPress();

        void destroy();
    }
}
