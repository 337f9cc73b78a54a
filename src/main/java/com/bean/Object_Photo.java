/*
 * Builds PhotoItems whose thumbnail and full urls are the same string: either a url as given, or
 * one joined from ComonApp.PHOTO_HOST, a folder and a fragment.
 */
package com.bean;

import com.data.ComonApp;

/**
 * A PhotoItem made from a url, or from a fragment of a folder on the photo host.
 */
public class Object_Photo extends PhotoItem {
    // Stored in the recent list, as PhotoItem.
    private static final long serialVersionUID = -2541149463680612901L;

    /** The thumbnail is the full url (Note_Photo's type 0). */
    public Object_Photo(String url) {
        super(url, url, "", 0);
    }

    /** The url is the photo host, the folder and the fragment (Note_Photo's type 3). */
    public Object_Photo(String fragment, String folder) {
        // Plain joining, so the folder must end in a slash. For example, folder "Hair/" and
        // fragment "1.png" give PHOTO_HOST + "Hair/1.png".
        super(ComonApp.PHOTO_HOST + folder + fragment, ComonApp.PHOTO_HOST + folder + fragment, folder, 3);
    }

    public String getUrl() {
        return getUrlFull();
    }
}
