/*
 * Writes Note_FoxGallery_RecycleBin objects through the store's native cursor with the same nine
 * properties and the same two-step put as the favorite cursor. The factory creates the cursor for
 * a transaction, and the constructor binds it to RecycleBinProperties.ENTITY_INFO. Property ids
 * are cached as constants. put sends url, thumbUrl, folder and groupName in an opening string
 * call, then finishes with the numeric fields and the key. getId reads the key through the shared
 * id getter.
 */
package com.bean;

import factory.CursorFactory;
import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

public final class Note_FoxGallery_RecycleBinCursor extends Cursor<Note_FoxGallery_RecycleBin> {
    /**
     * Called by the store whenever it needs a cursor for this entity within a transaction.
     */
    static final class RecycleBinCursorFactory implements CursorFactory<Note_FoxGallery_RecycleBin> {
        @Override
        public Cursor<Note_FoxGallery_RecycleBin> createCursor(Transaction tx, long cursor, BoxStore boxStoreBase) {
            return new Note_FoxGallery_RecycleBinCursor(tx, cursor, boxStoreBase);
        }
    }
    /**
     * These ids come from RecycleBinProperties and are resolved once, when the class loads.
     */
    private static final int RECYCLE_BIN_PROP_MEDIA_ID = RecycleBinProperties.mediaId.id;
    private static final int RECYCLE_BIN_PROP_DATE_TAKEN = RecycleBinProperties.dateTaken.id;
    private static final int RECYCLE_BIN_PROP_FOLDER = RecycleBinProperties.folder.id;
    private static final int RECYCLE_BIN_PROP_WIDTH = RecycleBinProperties.width.id;
    private static final int RECYCLE_BIN_PROP_GROUP_NAME = RecycleBinProperties.groupName.id;
    private static final int RECYCLE_BIN_PROP_THUMB_URL = RecycleBinProperties.thumbUrl.id;
    private static final int RECYCLE_BIN_PROP_HEIGHT = RecycleBinProperties.height.id;
    private static final int RECYCLE_BIN_PROP_URL = RecycleBinProperties.url.id;
    private static final int RECYCLE_BIN_PROP_SIZE = RecycleBinProperties.size.id;
    private static final RecycleBinProperties.RecycleBinIdGetter RECYCLE_BIN_ID_GETTER = RecycleBinProperties.ID_GETTER;

    public Note_FoxGallery_RecycleBinCursor(Transaction tx, long cursor, BoxStore boxStoreBase) {
        super(tx, cursor, RecycleBinProperties.ENTITY_INFO, boxStoreBase);
    }

    @Override
    public long getId(Note_FoxGallery_RecycleBin entity) {
        return RECYCLE_BIN_ID_GETTER.getId(entity);
    }

    @Override
    public long put(Note_FoxGallery_RecycleBin entity) {
        // Every string whose value is null is sent with id 0, so the native layer leaves that
        // property out instead of storing a value for it.
        int groupNamePropId;
        String url = entity.getUrl();
        int urlPropId = url != null ? RECYCLE_BIN_PROP_URL : 0;
        String thumbUrl = entity.getThumbUrl();
        int thumbUrlPropId = thumbUrl != null ? RECYCLE_BIN_PROP_THUMB_URL : 0;
        String folder = entity.getFolder();
        int folderPropId = folder != null ? RECYCLE_BIN_PROP_FOLDER : 0;
        String groupName = entity.getGroupName();
        if (groupName != null) {
            groupNamePropId = RECYCLE_BIN_PROP_GROUP_NAME;
        } else {
            groupNamePropId = 0;
        }
        // The string properties go in a first pass; the second call completes the put and returns the id.
        collect400000(this.cursor, 0, 1, urlPropId, url, thumbUrlPropId, thumbUrl, folderPropId, folder, groupNamePropId, groupName);
        // The call order matters. The flag 1 string call must come before this flag 2 call, which
        // closes the same put and returns the key. If entity.id is 0, the returned key is the one
        // the store assigned; writing it back keeps later puts on the same object.
        entity.id = collect313311(this.cursor, entity.id, 2, 0, null, 0, null, 0, null, 0, null, RECYCLE_BIN_PROP_MEDIA_ID, entity.getMediaId(), RECYCLE_BIN_PROP_DATE_TAKEN, entity.getDateTaken(), RECYCLE_BIN_PROP_SIZE, entity.getSize(), RECYCLE_BIN_PROP_WIDTH, entity.getWidth(), RECYCLE_BIN_PROP_HEIGHT, entity.getHeight(), 0, 0, 0, 0.0f, 0, 0.0d);
        return entity.id;
    }
}
