package cn.jy.ad.code;

import android.view.View;

public class AdClickListener2 implements View.OnClickListener {
    public final AdViewImpl owner;

    public AdClickListener2(AdViewImpl owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        AdViewImpl.onViewClick(owner, v);
    }
}
