/*
 * Everything runs from onCreate: the intent's server URL goes to AdSdkFactory,
 * AdServices.fetcher.path is set, SdkInitializer.init is called, and then a native request and a
 * full-screen video request start, with each callback printed under an [example] prefix. The
 * native listener counts down the static latch nativeDone on load and on error, which is how a
 * test thread learns that the native request has finished. The video listener keeps the loaded
 * wrapper in video and shows it from the cached callback.
 */
package cn.jy.ad.example;

import android.app.Activity;
import android.os.Bundle;

import cn.jy.ad.code.AdSdkFactory;
import cn.jy.ad.code.AdServices;
import cn.jy.ad.code.AdTemplate;
import cn.jy.ad.code.AdViewImpl;
import cn.jy.ad.code.FullScreenVideoAd;
import cn.jy.ad.code.FullScreenVideoAdAdapter;
import cn.jy.ad.code.FullScreenVideoAdWrapper;
import cn.jy.ad.code.InitCallbackHolder;
import cn.jy.ad.code.NativeAdListener;
import cn.jy.ad.code.NativeAdRequest;
import cn.jy.ad.code.SdkInitializer;
import cn.jy.ad.sdk.IJySDKListener;
import cn.jy.ad.sdk.ads.video.FullScreenVideoAdListener;

import java.util.List;
import java.util.concurrent.CountDownLatch;

/** A host app's screen: starts the SDK against the given server, loads one own native ad and one network video ad. */
public class ExampleActivity extends Activity {
    public static final String SERVER = "server";
    /**
     * Static with a count of one, so once it opens it stays open for the rest of the process, and
     * a second launch would not wait.
     */
    public static final CountDownLatch nativeDone = new CountDownLatch(1);
    /**
     * Written by onFullScreenVideoAdLoad and read by onFullScreenVideoCached, so the load callback
     * has to come first or showAd is called on null.
     */
    FullScreenVideoAdWrapper video;

    static void print(String line) {
        System.out.println("[example] " + line);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getStringExtra gives null when the intent carries no SERVER extra.
        new AdSdkFactory().setServerUrl(getIntent().getStringExtra(SERVER));
        // ExampleRun's server answers this path with one native ad.
        AdServices.fetcher.path = "/native";
        SdkInitializer.init(getApplication(), "demo-app", "demo-user", new InitCallbackHolder(new IJySDKListener() {
            public void onSdkInitSuccess() { print("onSdkInitSuccess"); }
            public void onSdkInitFail() { print("onSdkInitFail"); }
        }));

        AdTemplate nativeSlot = new AdTemplate();
        nativeSlot.slotId = "native-slot";
        new NativeAdRequest(this, nativeSlot, new NativeAdListener() {
            public void onNativeAdLoad(List ads) {
                // ads is a raw List and each element is cast to AdViewImpl, so any other element
                // type throws ClassCastException.
                for (Object ad : ads) {
                    print("onNativeAdLoad: " + ((AdViewImpl) ad).getTitle());
                }
                // Counting down on error as well lets a waiting test stop early instead of polling
                // out its full limit.
                nativeDone.countDown();
            }

            public void onError(int code, String message) {
                print("native onError: " + code + " " + message);
                nativeDone.countDown();
            }
        }).load("example");

        AdTemplate videoSlot = new AdTemplate();
        videoSlot.appId = "demo-tt-app";
        videoSlot.codeId = "video-code";
        new FullScreenVideoAd(this, videoSlot, new FullScreenVideoAdAdapter(new FullScreenVideoAdListener() {
            public void onFullScreenVideoAdLoad(FullScreenVideoAdWrapper ad) {
                print("onFullScreenVideoAdLoad");
                video = ad;
            }
            public void onError(int code, int subCode, String message) { print("video onError: " + code + " " + message); }
            public void onAdClicked() { print("onAdClicked"); }
            public void onAdClosed() { print("onAdClosed"); }
            public void onAdShow() { print("onAdShow"); }
            public void onFullScreenVideoCached() {
                print("onFullScreenVideoCached");
                video.showAd(ExampleActivity.this);
            }
            public void onVideoComplete() { print("onVideoComplete"); }
            public void onVideoSkipped() { print("onVideoSkipped"); }
        })).loadAd();
    }
}
