package com.appstore;

import android.content.Context;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for the maker's cross-promotion service (its app center, not served): it holds the
 * apps it is given and lists them. fromSetting() reads them from the file that the system property
 * "appcenter" names.
 */
public class AppCenter {
    private final List<Object_AdsApps> apps;

    public AppCenter(List<Object_AdsApps> apps) {
        this.apps = apps;
    }

    /**
     * The apps of the file named by the system property "appcenter", one a line, tab-separated:
     * package, id in the app center, name, icon url, popup video id; null without the setting.
     */
    public static AppCenter fromSetting() {
        String file = System.getProperty("appcenter");
        if (file == null) {
            return null;
        }
        List<Object_AdsApps> apps = new ArrayList<>();
        try {
            for (String line : Files.readAllLines(Paths.get(file))) {
                if (!line.isEmpty()) {
                    String[] f = line.split("\t", -1);
                    apps.add(new Object_AdsApps(f[0], f[1], f[2], f[3], f[4]));
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return new AppCenter(apps);
    }

    public List<Object_AdsApps> getListAdsAppFull(Context context) {
        return apps;
    }
}
