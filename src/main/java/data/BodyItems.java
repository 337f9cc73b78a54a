/*
 * Exposes the ear, hand and tattoo catalogues. Each call copies a CenterStyle list into a new
 * ArrayList.
 */
package data;

import com.bean.PhotoItem;
import com.data.CenterStyle;

import java.util.ArrayList;
import java.util.List;

/**
 * The body categories' items: CenterStyle's catalogues.
 */
public class BodyItems {
    public static List<PhotoItem> ears() {
        return new ArrayList<>(CenterStyle.listEar());
    }

    public static List<PhotoItem> hands() {
        return new ArrayList<>(CenterStyle.listHand());
    }

    /**
     * Tattoo is the key LockHelper treats as unlocked by a count of videos.
     */
    public static List<PhotoItem> tattoos() {
        return new ArrayList<>(CenterStyle.listTattoo());
    }
}
