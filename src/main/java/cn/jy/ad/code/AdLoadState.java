package cn.jy.ad.code;

import android.content.Context;

import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public class AdLoadState {
    public Context context;
    public String slotId;
    public Map extras;
    public boolean shown;
    public AtomicBoolean loading = new AtomicBoolean();
    public boolean loaded = false;
    public AtomicBoolean failed = new AtomicBoolean(false);
    public AdTimer timer = new AdTimer();

    public static boolean setLoaded(AdLoadState state, boolean loaded) {
        state.loaded = loaded;
        return loaded;
    }
}
