package cn.jy.ad.code;

import android.view.View;

public class AdClickListener2 implements View.OnClickListener {
    public final AdActionView owner;

    public AdClickListener2(AdActionView owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        AdActionView.onViewClick(owner, v);
    }
}
