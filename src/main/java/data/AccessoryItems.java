/*
 * Exposes the five accessory catalogues: hats, glasses, lips, beards and others. Each method
 * returns a fresh ArrayList copy of a CenterStyle2 list. Adding to or removing from the result
 * leaves the catalogue's own list unchanged.
 */
package data;

import com.bean.PhotoItem;
import com.data.CenterStyle2;

import java.util.ArrayList;
import java.util.List;

/**
 * The accessory categories' items: CenterStyle2's catalogues.
 */
public class AccessoryItems {
    public static List<PhotoItem> hats() {
        return new ArrayList<>(CenterStyle2.listStyle2Mu());
    }

    public static List<PhotoItem> glasses() {
        return new ArrayList<>(CenterStyle2.listStyle2Glass());
    }

    public static List<PhotoItem> lips() {
        return new ArrayList<>(CenterStyle2.listStyle2Lip());
    }

    public static List<PhotoItem> beards() {
        return new ArrayList<>(CenterStyle2.listStyle2Rau());
    }

    public static List<PhotoItem> others() {
        return new ArrayList<>(CenterStyle2.listStyle2Other());
    }
}
