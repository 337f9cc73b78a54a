package com.appstore;

import android.content.Context;

import java.util.List;

/**
 * Stands in for the maker's cross-promotion service (its app center, not served): it holds the
 * apps it is given and lists them.
 */
public class AppCenter {
    private final List<Object_AdsApps> apps;

    public AppCenter(List<Object_AdsApps> apps) {
        this.apps = apps;
    }

    public List<Object_AdsApps> getListAdsAppFull(Context context) {
        return apps;
    }
}
