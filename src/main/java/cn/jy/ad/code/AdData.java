/*
 * Plain holder for an ad's images, video material, texts, package name and landing page.
 */
package cn.jy.ad.code;

import java.util.List;

public class AdData {
    public List<String> imageList;
    public AdMaterial videoInfo;
    public String title;
    public String description;
    public String packageName;
    public String landingPage;
}
