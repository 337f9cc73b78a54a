/*
 * Photo record that Note_PhotoCursor saves. An image is described by thumbnail and full urls,
 * resource ids, a folder and a colour. Each constructor sets a type code, either a fixed value or
 * the caller's, and every constructor stamps version with BuildConfig.DATABASE_VERSION.
 * getDescriptor copies the url, folder, type and isNew fields into a PhotoDescriptor.
 */
package com.bean;

import com.dormeza.woman.hairstyles.BuildConfig;
import io.objectbox.annotation.Entity;

import java.util.Date;

@Entity
public class Note_Photo {
    public long id;
    private int resThuml;
    private int resFull;
    boolean isFavoris=false;
    boolean isDeleted=false;
    boolean isNew;
    float rateRatio;
    /**
     * Each constructor fixes type. The no-argument and (group, url, folder) constructors use 3,
     * (group, urlThuml) uses 0, (group, resFull) uses 1, the four-string constructor uses 2 and
     * the colour constructor uses 4; the rest take it from the caller.
     */
    int version = 0,type;
    boolean useServerBackup=false;
    /**
     * id2 is stored as its own property, separate from the store key id. Only the nine-argument
     * constructor sets it; otherwise it stays 0.
     */
    public int id2=0;
    /**
     * Because group is final, every constructor must assign it, and no setter can change it later.
     */
    private final String group;
    private String urlFull;
    private String urlThuml;
    Date date;
    private String folder;
    private int color;
    /**
     * group, urlFull and folder become empty strings, but urlThuml stays null, so a later put
     * skips only the thumbnail url.
     */
    public Note_Photo() {
        this.group="";
        this.urlFull="";
        this.folder="";
        this.type=3;
        this.version=BuildConfig.DATABASE_VERSION;
    }

    /**
     * The single url is used as both the thumbnail and the full url.
     */
    public Note_Photo(String group, String urlThuml) {
        this.group=group;
        this.urlThuml=urlThuml;
        this.urlFull=urlThuml;
        this.type=0;
        this.version=BuildConfig.DATABASE_VERSION;
    }

    public Note_Photo(String group, int resFull) {
        this.group=group;
        this.resFull = resFull;
        this.type=1;
        this.version=BuildConfig.DATABASE_VERSION;
    }

    public Note_Photo(String group, String url, String folder) {
        this.group=group;
        this.urlThuml=url;
        this.urlFull=url;
        this.folder = folder;
        this.type=3;
        this.version=BuildConfig.DATABASE_VERSION;
    }

    public Note_Photo(String group, String urlThuml, String urlFull, int type) {
        this.group=group;
        this.urlThuml=urlThuml;
        this.urlFull=urlFull;
        this.type = type;
        this.version=BuildConfig.DATABASE_VERSION;
    }
    public Note_Photo(String group, String urlThuml, String urlFull, String folder, int resFull, int type, boolean isNew) {
        this.group=group;
        this.urlThuml=urlThuml;
        this.urlFull=urlFull;
        this.folder = folder;
        this.type = type;
        this.isNew=isNew;
        this.resFull = resFull;
        this.version=BuildConfig.DATABASE_VERSION;
    }
    public Note_Photo(String group, String urlThuml, String urlFull, String folder) {
        this.group=group;
        this.urlThuml=urlThuml;
        this.urlFull=urlFull;
        this.folder = folder;
        this.type=2;
        this.version=BuildConfig.DATABASE_VERSION;
    }
    public Note_Photo(String group, String urlThuml, String urlFull, String folder,int type) {
        this.group=group;
        this.urlThuml=urlThuml;
        this.urlFull=urlFull;
        this.folder = folder;
        this.type = type;
        this.version=BuildConfig.DATABASE_VERSION;
    }
    public Note_Photo(String group, String urlThuml, String urlFull, String folder,int type,boolean isNew) {
        this.group=group;
        this.urlThuml=urlThuml;
        this.urlFull=urlFull;
        this.folder = folder;
        this.type = type;
        this.isNew=isNew;
        this.version=BuildConfig.DATABASE_VERSION;
    }
    /**
     * The id argument goes into id2, not into the store key id. isNew is always true here.
     */
    public Note_Photo(int id, String group, String urlThuml, String urlFull, String folder,int resFull, int type, Date date, float rateRatio) {
        this.id2=id;
        this.group=group;
        this.urlThuml=urlThuml;
        this.urlFull=urlFull;
        this.folder = folder;
        this.type = type;
        this.isNew=true;
        this.resFull = resFull;
        this.date = date;
        this.rateRatio = rateRatio;
        this.version=BuildConfig.DATABASE_VERSION;
    }

    /**
     * Only resource ids and a colour are set, so all three urls and the folder stay null and are
     * not written on put.
     */
    public Note_Photo(String group, int resThuml, int resFull, int color) {
        this.group=group;
        this.color=color;
        this.resThuml = resThuml;
        this.resFull = resFull;
        this.type=4;
        this.version=BuildConfig.DATABASE_VERSION;
    }

    public void setDate(Date date) { this.date = date;}

    public int getColor() {
        return color;
    }

    public String getFolder() {
        return folder;
    }

    public String getGroup() {
        return group;
    }

    /**
     * Makes a new descriptor on each call. It is a snapshot, so later changes to this photo do not
     * show in a descriptor already returned.
     */
    public PhotoDescriptor getDescriptor() {
        return new PhotoDescriptor(this.urlThuml, this.urlFull, this.folder, this.type, this.isNew);
    }

    public int getResFull() {
        return resFull;
    }

    public int getResThuml() {
        return resThuml;
    }

    public String getUrlFull() {
        return urlFull;
    }

    public String getUrlThuml() {
        return urlThuml;
    }
}
