/*
 * A StateListener whose constructor and callback both do nothing; the host is ignored.
 */
package cn.jy.ad.code;

// 空实现的监听
public class PlaceholderVideoListener implements StateListener {
    public PlaceholderVideoListener(VideoListenerHost host) {

    }

    @Override
    public void onStateChanged(boolean auto) {

    }
}
