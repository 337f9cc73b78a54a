/*
 * A value object: all five strings are set once in the constructor and only read back through the
 * getters. Nothing checks them for null or for form, so a caller that builds a url or an intent
 * from them gets whatever was passed in.
 */
package com.appstore;

/**
 * One app of the cross-promotion list: its package, its id in the app center, name, icon url
 * and popup video (a YouTube video id).
 */
public class Object_AdsApps {
    private final String packageName;
    private final String packageId;
    private final String name1;
    private final String iconUrl;
    private final String youtubePopup;

    public Object_AdsApps(String packageName, String packageId, String name1, String iconUrl, String youtubePopup) {
        this.packageName = packageName;
        this.packageId = packageId;
        this.name1 = name1;
        this.iconUrl = iconUrl;
        this.youtubePopup = youtubePopup;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getPackageId() {
        return packageId;
    }

    public String getName1() {
        return name1;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getYoutubePopup() {
        return youtubePopup;
    }
}
