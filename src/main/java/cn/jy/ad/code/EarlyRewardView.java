package cn.jy.ad.code;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public class EarlyRewardView
extends LinearLayout {
    public OnCancelListener cancelListener;
    public TextView actionButton;
    public TextView cancelView;
    public CloseView closeView;
    public TextView messageView;
    public TextView titleView;
    public boolean shakeEnabled;

    public EarlyRewardView(Context context, boolean shakeHint) {
        super(context);
        this.shakeEnabled = shakeHint;
        this.initViews();
    }

    public final void initViews() {
        Context context = this.getContext();
        int gap = ViewUtils.dp2px(context, 10.0f);
        int doubleGap = 2 * gap;
        LinearLayout.LayoutParams rootParams = new LinearLayout.LayoutParams(-1, -2);
        rootParams.gravity = 17;
        this.setLayoutParams(rootParams);
        this.setOrientation(1);
        FrameLayout headerLayout = new FrameLayout(context);
        headerLayout.setLayoutParams(new FrameLayout.LayoutParams(-1, -2));
        this.titleView = new TextView(context);
        this.titleView.setText("\u63d0\u524d\u62ff\u5956\u52b1");
        this.titleView.setTextColor(-16777216);
        this.titleView.setTypeface(Typeface.DEFAULT_BOLD);
        this.titleView.setTextSize(2, 16.0f);
        FrameLayout.LayoutParams titleParams = new FrameLayout.LayoutParams(-2, -2);
        titleParams.gravity = 17;
        this.titleView.setPadding(0, doubleGap, 0, 0);
        headerLayout.addView(this.titleView, titleParams);
        int closeSize = 3 * gap;
        if (!DeviceUtils.isTablet(context) && DeviceUtils.getOrientation(context) == 2) {
            closeSize = (int)(closeSize / 1.5);
        }
        this.closeView = new CloseView(context, null, 0);
        this.closeView.setCloseSize(closeSize);
        FrameLayout.LayoutParams closeParams = new FrameLayout.LayoutParams(closeSize, closeSize);
        closeParams.gravity = 53;
        closeParams.topMargin = gap;
        closeParams.rightMargin = gap;
        headerLayout.addView(this.closeView, closeParams);
        this.closeView.setOnClickListener(new CloseClickListener(this));
        this.addView(headerLayout);
        this.messageView = new TextView(context);
        this.updateMessage(false);
        this.messageView.setTextSize(2, 14.0f);
        LinearLayout.LayoutParams messageParams = new LinearLayout.LayoutParams(-2, -2);
        messageParams.gravity = 17;
        messageParams.topMargin = doubleGap;
        messageParams.leftMargin = ViewUtils.dp2px(context, 15.0f);
        messageParams.rightMargin = ViewUtils.dp2px(context, 15.0f);
        this.addView(this.messageView, messageParams);
        this.actionButton = new TextView(context);
        LinearLayout.LayoutParams actionParams = new LinearLayout.LayoutParams(-1, -2);
        actionParams.height = doubleGap * 2;
        actionParams.topMargin = doubleGap;
        actionParams.leftMargin = doubleGap;
        actionParams.rightMargin = doubleGap;
        this.actionButton.setTextColor(-1);
        this.actionButton.setGravity(17);
        this.actionButton.setTextSize(2, 16.0f);
        GradientDrawable drawable = ViewUtils.createRoundRectDrawable(doubleGap, Color.parseColor("#00d096"));
        this.actionButton.setBackground(drawable);
        this.actionButton.setOnClickListener(new ActionClickListener(this));
        this.addView(this.actionButton, actionParams);
        this.cancelView = new TextView(context);
        this.cancelView.setTextColor(-7829368);
        this.cancelView.setGravity(17);
        LinearLayout.LayoutParams cancelParams = new LinearLayout.LayoutParams(-2, -2);
        cancelParams.gravity = 17;
        cancelParams.topMargin = gap;
        cancelParams.bottomMargin = doubleGap;
        this.cancelView.setLayoutParams(cancelParams);
        this.addView(this.cancelView);
        this.cancelView.setOnClickListener(new CancelClickListener(this));
        this.setBackground(ViewUtils.createRoundRectDrawable(gap, -1));
        this.setOnClickListener(new RootClickListener(this));
    }

    public void setOnCancelListener(OnCancelListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    public final void updateMessage(boolean tips) {
        TextView messageView = this.messageView;
        if (messageView != null) {
            String shake = "";
            if (this.shakeEnabled) {
                shake = "\u6447\u52a8\u624b\u673a\u6216";
            }
            if (tips) {
                messageView.setText("\u53ea\u9700\u8981" + shake + "\u70b9\u51fb\u6309\u94ae\u4e86\u89e3\u66f4\u591a\u5373\u53ef\u83b7\u53d6\u5956\u52b1");
            } else {
                messageView.setText("\u53ea\u9700\u8981" + shake + "\u70b9\u51fb\u6309\u94ae\uff0c\u4e86\u89e3\u66f4\u591a\u83b7\u53d6\u5956\u52b1");
            }
        }
    }
}
