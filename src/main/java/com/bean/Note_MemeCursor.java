/*
 * Writes Note_Meme objects through the store's native cursor in a single call. The factory creates
 * the cursor, and the constructor binds it to MemeProperties.ENTITY_INFO. put reads the entity's
 * package-private fields and turns the Date into epoch milliseconds. It sends booleans as 1 or 0
 * and returns the key the store assigns.
 */
package com.bean;

import factory.CursorFactory;
import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

import java.util.Date;

public final class Note_MemeCursor extends Cursor<Note_Meme> {
    static final class MemeCursorFactory implements CursorFactory<Note_Meme> {
        @Override
        public Cursor<Note_Meme> createCursor(Transaction tx, long cursor, BoxStore boxStoreBase) {
            return new Note_MemeCursor(tx, cursor, boxStoreBase);
        }
    }
    /**
     * Property ids are resolved once from MemeProperties and reused on every put.
     */
    private static final int MEME_PROP_DATE = MemeProperties.date.id;
    private static final int MEME_PROP_DELETED = MemeProperties.isDeleted.id;
    private static final int MEME_PROP_FAVORIS = MemeProperties.isFavoris.id;
    private static final int MEME_PROP_FOLDER = MemeProperties.folder.id;
    private static final int MEME_PROP_NEW = MemeProperties.isNew.id;
    private static final int MEME_PROP_SERVER_BACKUP = MemeProperties.useServerBackup.id;
    private static final int MEME_PROP_URL_FULL = MemeProperties.urlFull.id;
    private static final MemeProperties.MemeIdGetter MEME_ID_GETTER = MemeProperties.ID_GETTER;

    public Note_MemeCursor(Transaction tx, long cursor, BoxStore boxStoreBase) {
        super(tx, cursor, MemeProperties.ENTITY_INFO, boxStoreBase);
    }

    @Override
    public long getId(Note_Meme entity) {
        return MEME_ID_GETTER.getId(entity);
    }

    @Override
    public long put(Note_Meme entity) {
        // If date is null, time and dateValue both stay 0 and the date slot gets id 0, so no date
        // is written. A date of 1000 ms after the epoch sends MEME_PROP_DATE with 1000.
        long time;
        int folderPropId;
        long dateValue = 0;
        String urlFull = entity.getUrlFull();
        int urlFullPropId = urlFull != null ? MEME_PROP_URL_FULL : 0;
        String folder = entity.folder;
        if (folder != null) {
            folderPropId = MEME_PROP_FOLDER;
        } else {
            folderPropId = 0;
        }
        Date date = entity.date;
        if (date != null) {
            time = date.getTime();
        } else {
            time = 0;
        }
        if (date != null) {
            dateValue = time;
        }
        // Flag 3 makes this one call both open and complete the put. date, isFavoris and isDeleted
        // take the three long slots, which is why isDeleted is cast to long. useServerBackup and
        // isNew take two of the int slots.
        entity.id = collect313311(this.cursor, entity.id, 3, urlFullPropId, urlFull, folderPropId, folder, 0, null, 0, null, date != null ? MEME_PROP_DATE : 0, dateValue, MEME_PROP_FAVORIS, entity.isFavoris ? 1 : 0, MEME_PROP_DELETED, (long) (entity.isDeleted ? 1 : 0), MEME_PROP_SERVER_BACKUP, entity.useServerBackup ? 1 : 0, MEME_PROP_NEW, entity.isNew ? 1 : 0, 0, 0, 0, 0.0f, 0, 0.0d);
        return entity.id;
    }
}
