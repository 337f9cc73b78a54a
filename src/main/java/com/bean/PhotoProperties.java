/*
 * Describes the Note_Photo entity to ObjectBox: its name and entity id, its seventeen properties,
 * and how to get an entity's id and a cursor. Each Property carries this entity info, its index in
 * ALL_PROPERTIES, its property id, the Java type and the name. ObjectBox reads all of this through
 * the EntityInfo methods, so the array order and the ids must stay in step with the stored model.
 */
package com.bean;

import java.util.Date;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * What ObjectBox knows of Note_Photo: one property per stored field, named as the field, in the
 * order of their ids; the id getter and the cursor factory that Note_PhotoCursor uses.
 */
public final class PhotoProperties implements EntityInfo<Note_Photo> {
    /**
     * ENTITY_INFO must stay above the Property fields that refer to it. Static initialisers run in
     * text order, so moving it below them would hand each Property a null entity.
     */
    public static final PhotoProperties ENTITY_INFO = new PhotoProperties();
    public static final PhotoIdGetter ID_GETTER = new PhotoIdGetter();

    /**
     * Index 0, property id 1; the true flag and "id" mark it as the id property.
     */
    public static final Property<Note_Photo> id = new Property<>(ENTITY_INFO, 0, 1, long.class, "id", true, "id");
    public static final Property<Note_Photo> resThuml = new Property<>(ENTITY_INFO, 1, 2, int.class, "resThuml");
    public static final Property<Note_Photo> resFull = new Property<>(ENTITY_INFO, 2, 3, int.class, "resFull");
    public static final Property<Note_Photo> isFavoris = new Property<>(ENTITY_INFO, 3, 4, boolean.class, "isFavoris");
    public static final Property<Note_Photo> isDeleted = new Property<>(ENTITY_INFO, 4, 5, boolean.class, "isDeleted");
    public static final Property<Note_Photo> isNew = new Property<>(ENTITY_INFO, 5, 6, boolean.class, "isNew");
    public static final Property<Note_Photo> rateRatio = new Property<>(ENTITY_INFO, 6, 7, float.class, "rateRatio");
    public static final Property<Note_Photo> version = new Property<>(ENTITY_INFO, 7, 8, int.class, "version");
    public static final Property<Note_Photo> type = new Property<>(ENTITY_INFO, 8, 9, int.class, "type");
    public static final Property<Note_Photo> useServerBackup = new Property<>(ENTITY_INFO, 9, 10, boolean.class, "useServerBackup");
    public static final Property<Note_Photo> id2 = new Property<>(ENTITY_INFO, 10, 11, int.class, "id2");
    public static final Property<Note_Photo> group = new Property<>(ENTITY_INFO, 11, 12, String.class, "group");
    public static final Property<Note_Photo> urlFull = new Property<>(ENTITY_INFO, 12, 13, String.class, "urlFull");
    public static final Property<Note_Photo> urlThuml = new Property<>(ENTITY_INFO, 13, 14, String.class, "urlThuml");
    public static final Property<Note_Photo> date = new Property<>(ENTITY_INFO, 14, 15, Date.class, "date");
    public static final Property<Note_Photo> folder = new Property<>(ENTITY_INFO, 15, 16, String.class, "folder");
    public static final Property<Note_Photo> color = new Property<>(ENTITY_INFO, 16, 17, int.class, "color");

    /**
     * The order matches each property's index argument, from id at 0 through color at 16.
     */
    @SuppressWarnings("unchecked")
    private static final Property<Note_Photo>[] ALL_PROPERTIES = new Property[]{id, resThuml, resFull, isFavoris,
            isDeleted, isNew, rateRatio, version, type, useServerBackup, id2, group, urlFull, urlThuml, date, folder, color};

    @Override
    public String getEntityName() {
        return "Note_Photo";
    }

    @Override
    public String getDbName() {
        return "Note_Photo";
    }

    @Override
    public Class<Note_Photo> getEntityClass() {
        return Note_Photo.class;
    }

    @Override
    public int getEntityId() {
        return 1;
    }

    @Override
    public Property<Note_Photo>[] getAllProperties() {
        return ALL_PROPERTIES;
    }

    @Override
    public Property<Note_Photo> getIdProperty() {
        return id;
    }

    @Override
    public IdGetter<Note_Photo> getIdGetter() {
        return ID_GETTER;
    }

    @Override
    public CursorFactory<Note_Photo> getCursorFactory() {
        // Returns a new factory on each call; Note_PhotoCursor builds its cursors from it.
        return new Note_PhotoCursor.PhotoCursorFactory();
    }

    static final class PhotoIdGetter implements IdGetter<Note_Photo> {
        @Override
        public long getId(Note_Photo entity) {
            // Reads the id field directly, so that field must stay visible within this package.
            return entity.id;
        }
    }
}
