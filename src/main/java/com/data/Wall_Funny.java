package com.data;

import com.bean.Object_Photo;

import java.util.ArrayList;
import java.util.List;

/**
 * The wallpapers of WallpaperActivity: images bundled in the app assets, listed as
 * Data_Hair_Women lists its assets.
 */
public class Wall_Funny {
    public static List<Object_Photo> init() {
        List<Object_Photo> listItem = new ArrayList<>();
        String folder = "WallFunny";
        for (int i = 1; i <= 4; i++) {
            listItem.add(new Object_Photo("file:///android_asset/" + folder + "/f (" + i + ").png"));
        }
        return listItem;
    }
}
