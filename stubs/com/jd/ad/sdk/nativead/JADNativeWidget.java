// Stand-in for the JD ad SDK.
package com.jd.ad.sdk.nativead;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

public class JADNativeWidget {
    public static View getShakeAnimationView(Context context, String text) {
        TextView view = new TextView(context);
        view.setText(text);
        return view;
    }
}
