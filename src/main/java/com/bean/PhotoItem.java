/*
 * An immutable, serializable record of a photo's thumbnail url, full url, folder and type. The
 * stored field names differ from the getters: path is the thumbnail, name the full url, points the
 * folder and difference the type.
 */
package com.bean;

import java.io.Serializable;

/**
 * One sticker: the thumbnail url (the Recent key), the full url, the folder and the type, as
 * Note_Photo's constructor takes them.
 */
public class PhotoItem implements Serializable {
    // The recent list is stored serialized: these and the field names are its stored form.
    private static final long serialVersionUID = -7294032041829184996L;
    private final String path;
    private final String name;
    private final String points;
    private final int difference;

    public PhotoItem(String urlThuml, String urlFull, String folder, int type) {
        this.path = urlThuml;
        this.name = urlFull;
        this.points = folder;
        this.difference = type;
    }

    public String getUrlThuml() {
        return path;
    }

    public String getUrlFull() {
        return name;
    }

    public String getFolder() {
        return points;
    }

    public int getType() {
        return difference;
    }
}
