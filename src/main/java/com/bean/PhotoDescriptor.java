/*
 * Carries a photo's two urls, folder, type and isNew flag. Every field is set once by the
 * constructor and read through getters, with no checks on the values.
 */
package com.bean;

/**
 * What Note_Photo.getDescriptor() hands out: the urls, the folder, the type and isNew.
 */
public class PhotoDescriptor {
    private final String urlThuml;
    private final String urlFull;
    private final String folder;
    private final int type;
    private final boolean isNew;

    public PhotoDescriptor(String urlThuml, String urlFull, String folder, int type, boolean isNew) {
        this.urlThuml = urlThuml;
        this.urlFull = urlFull;
        this.folder = folder;
        this.type = type;
        this.isNew = isNew;
    }

    public String getUrlThuml() {
        return urlThuml;
    }

    public String getUrlFull() {
        return urlFull;
    }

    public String getFolder() {
        return folder;
    }

    public int getType() {
        return type;
    }

    public boolean isNew() {
        return isNew;
    }
}
