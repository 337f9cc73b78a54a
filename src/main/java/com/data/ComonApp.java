/*
 * Constants and one derived file name used by the editor. PHOTO_HOST is read once, when the class
 * loads, and since it is not final it can be reassigned at run time.
 */
package com.data;

import android.content.Context;

/**
 * Settings of the frames editor and its catalogues.
 */
public class ComonApp {
    /** Whether the frames screen opens the Hair dialog on start, unless its preference says no. */
    public static final boolean SHOWFRAMES_START = true;
    /** Folder markers of urls that the random pick of a tool leaves out. */
    public static final String APP_TATTOOC = "TattooC";
    public static final String APP_MEMEC = "MemeC";
    /**
     * Where the photo fragments are served: the system property photo.host, by default this
     * machine, where stubs/PhotoHost.java serves a folder.
     */
    public static String PHOTO_HOST = System.getProperty("photo.host", "http://localhost:8765/");

    public static String getRecentFileName(Context context) {
        // The package name plus ".recent"; for example, package a.b gives a.b.recent.
        return context.getPackageName() + ".recent";
    }
}
