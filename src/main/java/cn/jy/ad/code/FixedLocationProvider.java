package cn.jy.ad.code;

import com.bytedance.sdk.openadsdk.LocationProvider;

public class FixedLocationProvider implements LocationProvider {
    public final double latitude;
    public final double longitude;

    public FixedLocationProvider(AdCustomController host, final double latitude, final double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public double getLongitude() {
        return longitude;
    }

    @Override
    public double getLatitude() {
        return latitude;
    }
}
