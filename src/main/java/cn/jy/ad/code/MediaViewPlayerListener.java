package cn.jy.ad.code;

public class MediaViewPlayerListener
implements PlayerListener {
    public final BaseVideoMediaView owner;

    public MediaViewPlayerListener(BaseVideoMediaView owner) {
        this.owner = owner;
    }

    @Override
    public void onReset() {
        this.owner.setPlayState(0);
    }

    @Override
    public void onProgress(VideoPlayer player, long currentPosition, int bufferPercentage) {
        if (currentPosition > 0) {
            owner.adData.playPosition = currentPosition;
        }
        owner.setPlayState(4);
    }

    @Override
    public void onError(VideoPlayer player) {
        this.owner.setPlayState(32);
    }

    @Override
    public void onCompletion(VideoPlayer player) {
        BaseVideoMediaView view = owner;
        view.setPlayState(MatchUtils.matches(view.adContext.config, view.adData.tag) ? 1 : 8);
    }

    @Override
    public void onDuration(int duration) {
        if (duration >= 0) {
            AbstractAdView adView = owner;
            if (adView.duration != duration) {
                adView.duration = duration;
            }
        }
        this.owner.setPlayState(4);
    }
}
