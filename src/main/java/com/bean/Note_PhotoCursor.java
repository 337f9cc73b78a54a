/*
 * Writes Note_Photo objects through the store's native cursor. The factory creates the cursor, and
 * the constructor binds it to PhotoProperties.ENTITY_INFO. Sixteen property ids are cached as
 * constants. put spreads one object over three native calls that must run in order: the four
 * strings with flag 1, a middle call for date, id2, resources, colour, type and rateRatio, then a
 * flag 2 call for version and the booleans that returns the key.
 */
package com.bean;

import io.objectbox.internal.CursorFactory;
import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

import java.util.Date;

public final class Note_PhotoCursor extends Cursor<Note_Photo> {
    /**
     * Gives the store a new Note_PhotoCursor for each transaction and native handle it asks for.
     */
    static final class PhotoCursorFactory implements CursorFactory<Note_Photo> {
        @Override
        public Cursor<Note_Photo> createCursor(Transaction tx, long cursor, BoxStore boxStoreBase) {
            return new Note_PhotoCursor(tx, cursor, boxStoreBase);
        }
    }
    /**
     * Each constant caches an id from PhotoProperties so put does not look it up each time.
     */
    private static final int PHOTO_PROP_COLOR = PhotoProperties.color.id;
    private static final int PHOTO_PROP_DATE = PhotoProperties.date.id;
    private static final int PHOTO_PROP_DELETED = PhotoProperties.isDeleted.id;
    private static final int PHOTO_PROP_FAVORIS = PhotoProperties.isFavoris.id;
    private static final int PHOTO_PROP_FOLDER = PhotoProperties.folder.id;
    private static final int PHOTO_PROP_GROUP = PhotoProperties.group.id;
    private static final int PHOTO_PROP_ID2 = PhotoProperties.id2.id;
    private static final int PHOTO_PROP_NEW = PhotoProperties.isNew.id;
    private static final int PHOTO_PROP_RATE_RATIO = PhotoProperties.rateRatio.id;
    private static final int PHOTO_PROP_RES_FULL = PhotoProperties.resFull.id;
    private static final int PHOTO_PROP_RES_THUML = PhotoProperties.resThuml.id;
    private static final int PHOTO_PROP_SERVER_BACKUP = PhotoProperties.useServerBackup.id;
    private static final int PHOTO_PROP_TYPE = PhotoProperties.type.id;
    private static final int PHOTO_PROP_URL_FULL = PhotoProperties.urlFull.id;
    private static final int PHOTO_PROP_URL_THUML = PhotoProperties.urlThuml.id;
    private static final int PHOTO_PROP_VERSION = PhotoProperties.version.id;
    private static final PhotoProperties.PhotoIdGetter PHOTO_ID_GETTER = PhotoProperties.ID_GETTER;

    public Note_PhotoCursor(Transaction tx, long cursor, BoxStore boxStoreBase) {
        super(tx, cursor, PhotoProperties.ENTITY_INFO, boxStoreBase);
    }

    @Override
    public long getId(Note_Photo entity) {
        return PHOTO_ID_GETTER.getId(entity);
    }

    @Override
    public long put(Note_Photo entity) {
        int urlFullPropId;
        int folderPropId;
        long time;
        int datePropId;
        // groupPropId starts at 0 and changes only when group is non-null. This has the same
        // effect as the if/else used for the other strings.
        int groupPropId = 0;
        String urlThuml = entity.getUrlThuml();
        int urlThumlPropId = urlThuml != null ? PHOTO_PROP_URL_THUML : 0;
        String urlFull = entity.getUrlFull();
        if (urlFull != null) {
            urlFullPropId = PHOTO_PROP_URL_FULL;
        } else {
            urlFullPropId = 0;
        }
        String folder = entity.getFolder();
        if (folder != null) {
            folderPropId = PHOTO_PROP_FOLDER;
        } else {
            folderPropId = 0;
        }
        String group = entity.getGroup();
        if (group != null) {
            groupPropId = PHOTO_PROP_GROUP;
        }
        // Strings and the scalar properties are written in two partial passes before the final put returns the id.
        collect400000(this.cursor, 0, 1, urlThumlPropId, urlThuml, urlFullPropId, urlFull, folderPropId, folder, groupPropId, group);
        // A null date gives time 0, and because datePropId below is also 0, the 0 is never stored.
        Date date = entity.date;
        if (date != null) {
            time = date.getTime();
        } else {
            time = 0;
        }
        long id2 = entity.id2;
        // resThuml is widened to long because it uses one of the three long slots, alongside
        // the date and id2.
        long resThuml = entity.getResThuml();
        int resFull = entity.getResFull();
        int color = entity.getColor();
        int type = entity.type;
        float rateRatio = entity.rateRatio;
        if (date != null) {
            datePropId = PHOTO_PROP_DATE;
        } else {
            datePropId = 0;
        }
        // With flags 0 this call neither opens nor closes the put; it only adds values. The long
        // slots take date, id2 and resThuml, the int slots take resFull, color and type, and the
        // float slot takes rateRatio. Its return value is ignored.
        collect313311(this.cursor, 0, 0, 0, null, 0, null, 0, null, 0, null, datePropId, time, PHOTO_PROP_ID2, id2, PHOTO_PROP_RES_THUML, resThuml, PHOTO_PROP_RES_FULL, resFull, PHOTO_PROP_COLOR, color, PHOTO_PROP_TYPE, type, PHOTO_PROP_RATE_RATIO, rateRatio, 0, 0.0d);
        // The closing call writes version and the four booleans as 1 or 0. isFavoris and isDeleted
        // use long slots, and isNew and useServerBackup use int slots. It passes entity.id, and
        // the key it returns is written back.
        entity.id = collect313311(this.cursor, entity.id, 2, 0, null, 0, null, 0, null, 0, null, PHOTO_PROP_VERSION, entity.version, PHOTO_PROP_FAVORIS, entity.isFavoris ? 1 : 0, PHOTO_PROP_DELETED, entity.isDeleted ? 1 : 0, PHOTO_PROP_NEW, entity.isNew ? 1 : 0, PHOTO_PROP_SERVER_BACKUP, entity.useServerBackup?1:0, 0, 0, 0, 0.0f, 0, 0.0d);
        return entity.id;
    }
}
