/*
 * Returns four wallpapers, WallFunny/f (1).png to f (4).png, through CenterStyle.assets.
 */
package com.data;

import com.bean.Object_Photo;

import java.util.List;

/**
 * The wallpapers of WallpaperActivity: images bundled in the app assets, listed as
 * Data_Hair_Women lists its assets.
 */
public class Wall_Funny {
    public static List<Object_Photo> init() {
        return CenterStyle.assets("WallFunny", "f", 4);
    }
}
