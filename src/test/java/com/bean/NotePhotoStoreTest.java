package com.bean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.Date;

import io.objectbox.Box;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import utils.ObjectBoxHelper;

@RunWith(RobolectricTestRunner.class)
public class NotePhotoStoreTest {

    @Test
    public void photoComesBackWithEveryFieldAndIsFoundByThumbnail() throws Exception {
        // MApplication (made by Robolectric for this test) opened the store
        Box<Note_Photo> box = ObjectBoxHelper.get().boxFor(Note_Photo.class);
        Note_Photo photo = new Note_Photo(7, "Recent", "http://h/t.png", "http://h/f.png", "Hair", 11, 5,
                new Date(1700000000123L), 1.5f);
        photo.isFavoris = photo.isDeleted = photo.useServerBackup = true;
        photo.version = 9;
        set(photo, "resThuml", 12);
        set(photo, "color", 0xff00ff);
        box.put(photo);
        box.put(new Note_Photo("Recent", "http://h/other.png"));

        Note_Photo back = box.query(PhotoProperties.urlThuml.equal("http://h/t.png")).build().findFirst();
        for (Field f : Note_Photo.class.getDeclaredFields()) {
            f.setAccessible(true);
            assertEquals(f.getName(), f.get(photo), f.get(back));
        }
        assertNull(box.query(PhotoProperties.urlThuml.equal("http://h/none.png")).build().findFirst());

        PhotoDescriptor d = back.getDescriptor();
        assertEquals("http://h/t.png", d.getUrlThuml());
        assertEquals("http://h/f.png", d.getUrlFull());
        assertEquals("Hair", d.getFolder());
        assertEquals(5, d.getType());
        assertTrue(d.isNew());
    }

    private static void set(Object o, String name, int value) throws Exception {
        Field f = Note_Photo.class.getDeclaredField(name);
        f.setAccessible(true);
        f.setInt(o, value);
    }
}
