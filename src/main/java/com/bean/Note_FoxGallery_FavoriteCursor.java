/*
 * Turns a Note_FoxGallery_Favorite into native cursor calls for its box. The nested factory builds
 * the cursor from a transaction and a native handle, and the constructor ties it to
 * FavoriteProperties.ENTITY_INFO. Property ids are read once from FavoriteProperties into
 * constants. put then writes one object in two linked native calls: the four strings first, then
 * the numbers together with the key. getId hands the key lookup to the shared id getter.
 */
package com.bean;

import factory.CursorFactory;
import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

public final class Note_FoxGallery_FavoriteCursor extends Cursor<Note_FoxGallery_Favorite> {
    /**
     * Gives the store a way to make a fresh cursor for each transaction and native handle; this is
     * the only place the cursor is built.
     */
    static final class FavoriteCursorFactory implements CursorFactory<Note_FoxGallery_Favorite> {
        @Override
        public Cursor<Note_FoxGallery_Favorite> createCursor(Transaction tx, long cursor, BoxStore boxStoreBase) {
            return new Note_FoxGallery_FavoriteCursor(tx, cursor, boxStoreBase);
        }
    }
    /**
     * Each id is copied from the property table when the class loads, so every put passes plain
     * ints.
     */
    private static final int FAVORITE_PROP_MEDIA_ID = FavoriteProperties.mediaId.id;
    private static final int FAVORITE_PROP_DATE_TAKEN = FavoriteProperties.dateTaken.id;
    private static final int FAVORITE_PROP_GROUP_NAME = FavoriteProperties.groupName.id;
    private static final int FAVORITE_PROP_WIDTH = FavoriteProperties.width.id;
    private static final int FAVORITE_PROP_URL = FavoriteProperties.url.id;
    private static final int FAVORITE_PROP_FOLDER = FavoriteProperties.folder.id;
    private static final int FAVORITE_PROP_HEIGHT = FavoriteProperties.height.id;
    private static final int FAVORITE_PROP_THUMB_URL = FavoriteProperties.thumbUrl.id;
    private static final int FAVORITE_PROP_SIZE = FavoriteProperties.size.id;
    private static final FavoriteProperties.FavoriteIdGetter FAVORITE_ID_GETTER = FavoriteProperties.ID_GETTER;

    public Note_FoxGallery_FavoriteCursor(Transaction tx, long cursor, BoxStore boxStoreBase) {
        super(tx, cursor, FavoriteProperties.ENTITY_INFO, boxStoreBase);
    }

    @Override
    public long getId(Note_FoxGallery_Favorite entity) {
        return FAVORITE_ID_GETTER.getId(entity);
    }

    @Override
    public long put(Note_FoxGallery_Favorite entity) {
        // A property id of 0 tells the native call to skip that slot, so a null string is not
        // written at all. For example, a null groupName sends 0 with null instead of its real id.
        int groupNamePropId;
        String url = entity.getUrl();
        int urlPropId = url != null ? FAVORITE_PROP_URL : 0;
        String thumbUrl = entity.getThumbUrl();
        int thumbUrlPropId = thumbUrl != null ? FAVORITE_PROP_THUMB_URL : 0;
        String folder = entity.getFolder();
        int folderPropId = folder != null ? FAVORITE_PROP_FOLDER : 0;
        String groupName = entity.getGroupName();
        if (groupName != null) {
            groupNamePropId = FAVORITE_PROP_GROUP_NAME;
        } else {
            groupNamePropId = 0;
        }
        // The string properties go in a first pass; the second call completes the put and returns the id.
        collect400000(this.cursor, 0, 1, urlPropId, url, thumbUrlPropId, thumbUrl, folderPropId, folder, groupNamePropId, groupName);
        // Flag 2 completes the put that the flag 1 call opened. mediaId, dateTaken and size fill
        // the three long slots, and width and height fill two int slots. The spare int, float and
        // double slots carry id 0. The returned key is stored back on the entity, so putting the
        // same object again updates it.
        entity.id = collect313311(this.cursor, entity.id, 2, 0, null, 0, null, 0, null, 0, null, FAVORITE_PROP_MEDIA_ID, entity.getMediaId(), FAVORITE_PROP_DATE_TAKEN, entity.getDateTaken(), FAVORITE_PROP_SIZE, entity.getSize(), FAVORITE_PROP_WIDTH, entity.getWidth(), FAVORITE_PROP_HEIGHT, entity.getHeight(), 0, 0, 0, 0.0f, 0, 0.0d);
        return entity.id;
    }
}
