/*
 * Feed adapter base that passes the load listener to AdBaseAdapter and also keeps it, with the
 * event listener, in its own fields; subclasses supply the ad type.
 */
package cn.jy.ad.code;

import android.content.Context;

public abstract class BaseFeedAdapter extends AdBaseAdapter {
    public final FeedLoadListener loadListener;
    public final FeedEventListener eventListener;

    public BaseFeedAdapter(Context context, AdTemplate template, FeedLoadListener listener, FeedEventListener eventListener) {
        super(context, template, listener);
        this.loadListener = listener;
        this.eventListener = eventListener;
    }

    public abstract int getAdType();
}
