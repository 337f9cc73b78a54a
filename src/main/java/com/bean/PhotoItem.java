package com.bean;

import java.io.Serializable;

/**
 * One sticker: the thumbnail url (the Recent key), the full url, the folder and the type, as
 * Note_Photo's constructor takes them.
 */
public class PhotoItem implements Serializable {
    private final String path;
    private final String name;
    private final String points;
    private final int difference;

    public PhotoItem(String path, String name, String points, int difference) {
        this.path = path;
        this.name = name;
        this.points = points;
        this.difference = difference;
    }

    public String getPath() {
        return path;
    }

    public String getName() {
        return name;
    }

    public String getPoints() {
        return points;
    }

    public int getDifference() {
        return difference;
    }
}
