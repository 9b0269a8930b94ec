// Stand-in for the Kuaishou ad SDK.
package com.kwad.sdk.api;

public class KsScene {
    public long posId;
    public int adNum = 1;

    public long getPosId() {
        return posId;
    }

    public int getAdNum() {
        return adNum;
    }

    public static class Builder {
        public final KsScene scene = new KsScene();

        public Builder(long posId) {
            scene.posId = posId;
        }

        public Builder adNum(int num) {
            scene.adNum = num;
            return this;
        }

        public KsScene build() {
            return scene;
        }
    }
}
