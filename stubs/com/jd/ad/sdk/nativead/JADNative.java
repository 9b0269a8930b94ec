// Stand-in for the JD ad SDK.
package com.jd.ad.sdk.nativead;

public class JADNative {
    public static class VideoReporter {
        public long startedDuration = -1;

        public void reportVideoStart(long duration) {
            startedDuration = duration;
        }
    }

    private final VideoReporter videoReporter = new VideoReporter();

    public VideoReporter getJADVideoReporter() {
        return videoReporter;
    }
}
