/*
 * Stores Note_MySticker objects, which have a single text property, through the native cursor. The
 * factory builds the cursor and the constructor binds it to MyStickerProperties.ENTITY_INFO. put
 * writes everything in one call and stores the returned key back on the entity.
 */
package com.bean;

import factory.CursorFactory;
import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

public final class Note_MyStickerCursor extends Cursor<Note_MySticker> {
    static final class MyStickerCursorFactory implements CursorFactory<Note_MySticker> {
        @Override
        public Cursor<Note_MySticker> createCursor(Transaction tx, long cursor, BoxStore boxStoreBase) {
            return new Note_MyStickerCursor(tx, cursor, boxStoreBase);
        }
    }
    private static final int MY_STICKER_PROP_TEXT = MyStickerProperties.text.id;
    private static final MyStickerProperties.MyStickerIdGetter MY_STICKER_ID_GETTER = MyStickerProperties.ID_GETTER;

    public Note_MyStickerCursor(Transaction tx, long cursor, BoxStore boxStoreBase) {
        super(tx, cursor, MyStickerProperties.ENTITY_INFO, boxStoreBase);
    }

    @Override
    public long getId(Note_MySticker entity) {
        return MY_STICKER_ID_GETTER.getId(entity);
    }

    @Override
    public long put(Note_MySticker entity) {
        String text = entity.text;
        // With flag 3 this is a complete put in one call. Only the first string slot is used, and
        // it gets id 0 when text is null. Every other slot is 0, so nothing else is written.
        entity.id = collect313311(this.cursor, entity.id, 3, text != null ? MY_STICKER_PROP_TEXT : 0, text, 0, null, 0, null, 0, null, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0.0f, 0, 0.0d);
        return entity.id;
    }
}
