package cn.jy.ad.code;

import android.view.View;

public class ClickForwarder implements View.OnClickListener {
    public final ClickHost owner;

    public ClickForwarder(ClickHost host) {
        this.owner = host;
    }

    @Override
    public void onClick(View v) {
        this.owner.handleClick();
    }
}
