package cn.jy.ad.code;

/**
 * Called when a web-rendered ad finishes rendering successfully.
 */
public interface WebRenderListener {
    void onRenderSuccess();
}
