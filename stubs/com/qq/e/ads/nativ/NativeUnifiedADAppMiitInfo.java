// Stand-in for the GDT ad SDK.
package com.qq.e.ads.nativ;

public class NativeUnifiedADAppMiitInfo {
    public String appName, authorName, versionName, permissionsUrl, privacyAgreement, icpNumber, descriptionUrl;
    public long packageSizeBytes;

    public String getAppName() { return appName; }
    public String getAuthorName() { return authorName; }
    public String getVersionName() { return versionName; }
    public String getPermissionsUrl() { return permissionsUrl; }
    public String getPrivacyAgreement() { return privacyAgreement; }
    public String getIcpNumber() { return icpNumber; }
    public String getDescriptionUrl() { return descriptionUrl; }
    public long getPackageSizeBytes() { return packageSizeBytes; }
}
