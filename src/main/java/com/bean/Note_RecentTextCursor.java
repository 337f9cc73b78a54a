/*
 * Writes Note_RecentText objects, which hold a text and a date, through the native cursor in a
 * single call. The factory builds the cursor, and the constructor binds it to
 * RecentTextProperties.ENTITY_INFO. put converts the date to epoch milliseconds and returns the
 * store key.
 */
package com.bean;

import factory.CursorFactory;
import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

import java.util.Date;

public final class Note_RecentTextCursor extends Cursor<Note_RecentText> {
    static final class RecentTextCursorFactory implements CursorFactory<Note_RecentText> {
        @Override
        public Cursor<Note_RecentText> createCursor(Transaction tx, long cursor, BoxStore boxStoreBase) {
            return new Note_RecentTextCursor(tx, cursor, boxStoreBase);
        }
    }
    private static final int RECENT_TEXT_PROP_DATE = RecentTextProperties.date.id;
    private static final int RECENT_TEXT_PROP_TEXT = RecentTextProperties.text.id;
    private static final RecentTextProperties.RecentTextIdGetter RECENT_TEXT_ID_GETTER = RecentTextProperties.ID_GETTER;

    public Note_RecentTextCursor(Transaction tx, long cursor, BoxStore boxStoreBase) {
        super(tx, cursor, RecentTextProperties.ENTITY_INFO, boxStoreBase);
    }

    @Override
    public long getId(Note_RecentText entity) {
        return RECENT_TEXT_ID_GETTER.getId(entity);
    }

    @Override
    public long put(Note_RecentText entity) {
        // All three date checks depend on the same null test. A null date leaves dateValue 0 and
        // datePropId 0, so the date is skipped. A date at 5000 ms sends RECENT_TEXT_PROP_DATE with
        // 5000.
        long time;
        int datePropId;
        long dateValue = 0;
        String text = entity.text;
        int textPropId = text != null ? RECENT_TEXT_PROP_TEXT : 0;
        Date date = entity.date;
        if (date != null) {
            time = date.getTime();
        } else {
            time = 0;
        }
        if (date != null) {
            datePropId = RECENT_TEXT_PROP_DATE;
        } else {
            datePropId = 0;
        }
        if (date != null) {
            dateValue = time;
        }
        // Flag 3 opens and completes the put in one call, using one string slot for text and one
        // long slot for the date.
        entity.id = collect313311(this.cursor, entity.id, 3, textPropId, text, 0, null, 0, null, 0, null, datePropId, dateValue, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0.0f, 0, 0.0d);
        return entity.id;
    }
}
