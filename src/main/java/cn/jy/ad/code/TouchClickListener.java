package cn.jy.ad.code;

import android.view.View;

public class TouchClickListener implements TouchCallback {

	public final TouchHost host;

	public TouchClickListener(TouchHost host) {
		this.host = host;
	}

	@Override
	public void onTouch(View view, ClickState state) {
		if (state == null) {
		    return;
        }

		if (state.pressed) {
			if (!state.released) {
				EventTracker.reportClick(host.trackData);
			} else {
                EventTracker.reportClick(host.trackData);

				// 广告交互监听器
				AdInteractionListener adEventCallback = AdUtils.getInteractionListener(host.listenerKey);
				if (adEventCallback != null) {
					adEventCallback.onAdClicked();
				}

			}
		} else {
			// 处理广告点击
			EventTracker.reportClick(host.trackData);
			AdInteractionListener listener = AdUtils.getInteractionListener(host.listenerKey);
			if (listener != null) {
				listener.onAdClicked();
			}

		}
	}

}
