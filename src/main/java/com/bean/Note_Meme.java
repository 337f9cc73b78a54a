/*
 * Meme record saved by Note_MemeCursor, which reads its package-private fields directly and reads
 * urlFull through getUrlFull. folder starts as "MemeFrames" unless the (url, folder) constructor
 * replaces it.
 */
package com.bean;

import io.objectbox.annotation.Entity;

import java.util.Date;

@Entity
public class Note_Meme {
    public long id;
    String folder="MemeFrames";
    Date date;
    boolean isFavoris=false;
    boolean isDeleted=false;
    boolean isNew;
    boolean useServerBackup=false;
    /**
     * Because urlFull is final, every constructor must set it. The no-argument constructor uses an
     * empty string; the others store the url they receive, even if it is null.
     */
    private final String urlFull;
    public Note_Meme() {
        urlFull = "";
    }

    public Note_Meme(String url) {
        this.urlFull = url;
        isNew=false;
    }

    public Note_Meme(String url, String folder) {
        this.urlFull = url;
        isNew=false;
        this.folder = folder;

    }
    public Note_Meme(String url, boolean isNew) {
        this.urlFull = url;
        this.isNew=isNew;
    }
    public String getUrlFull() {
        return urlFull;
    }
}
