package com.jd.ad.sdk.nativead;

public class JADNativeWidget {
}
