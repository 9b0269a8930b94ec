package cn.jy.ad.code;

import android.view.animation.CycleInterpolator;

public class PulseInterpolator extends CycleInterpolator {
    public PulseInterpolator(float cycle) {
        super(cycle);
    }

    @Override
    public float getInterpolation(float input) {
        if (input <= 0.75) {
            input = 4f * input / 3f;
        } else {
            input = 1;
        }
        return super.getInterpolation(input);
    }
}
