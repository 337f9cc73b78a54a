package com.data;

import com.bean.Object_Photo;

import java.util.ArrayList;
import java.util.List;

/**
 * The ear, hand and tattoo catalogues: images bundled in the app assets, numbered from 1, each call
 * building a new list.
 */
public class CenterStyle {
    public static List<Object_Photo> listEar() {
        return assets("Ear", "e", 3);
    }

    public static List<Object_Photo> listHand() {
        return assets("Hand", "h", 3);
    }

    public static List<Object_Photo> listTattoo() {
        return assets("Tattoo", "t", 3);
    }

    static List<Object_Photo> assets(String folder, String prefix, int count) {
        List<Object_Photo> listItem = new ArrayList<>();
        for (int i = 1; i <= count; i++) {
            listItem.add(new Object_Photo("file:///android_asset/" + folder + "/" + prefix + " (" + i + ").png"));
        }
        return listItem;
    }
}
