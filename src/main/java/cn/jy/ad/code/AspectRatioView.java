package cn.jy.ad.code;

import android.content.Context;
import android.view.ViewGroup;

public class AspectRatioView extends LifecycleLayout {
    public float widthRatio;
    public float heightRatio;
    public AspectRatioView(Context context) {
        super(context);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        if (widthMode == MeasureSpec.EXACTLY) {
            heightSize = Math.round(heightRatio / widthRatio * widthSize);
            heightMode = MeasureSpec.EXACTLY;
        } else if (heightMode == MeasureSpec.EXACTLY) {
            widthSize = Math.round(widthRatio / heightRatio * heightSize);
            widthMode = MeasureSpec.EXACTLY;
        }
        super.onMeasure(
                MeasureSpec.makeMeasureSpec(widthSize, widthMode),
                MeasureSpec.makeMeasureSpec(heightSize, heightMode)
        );
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        params.width = -1;
        super.setLayoutParams(params);
    }
}
