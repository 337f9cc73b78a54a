/*
 * Runs one ObjectBox query for the group and copies each row's descriptor into a new PhotoItem.
 * Rows come back sorted by date, descending.
 */
package utils;

import com.bean.Note_Photo;
import com.bean.PhotoDescriptor;
import com.bean.PhotoItem;
import com.bean.PhotoProperties;

import java.util.ArrayList;
import java.util.List;

import io.objectbox.Box;
import io.objectbox.query.Query;

/**
 * Reads one group's rows as PhotoItems, newest date first.
 */
public class NotePhotoLoader {

    /** An empty list when there is no box (the store did not open). The list is the caller's to change. */
    public static List<PhotoItem> load(Box<Note_Photo> box, String group) {
        List<PhotoItem> list = new ArrayList<>();
        if (box == null) {
            return list;
        }
        // The try-with-resources closes the query after find has copied the rows, which releases
        // its native resources.
        try (Query<Note_Photo> query = box.query(PhotoProperties.group.equal(group)).orderDesc(PhotoProperties.date).build()) {
            for (Note_Photo photo : query.find()) {
                PhotoDescriptor d = photo.getDescriptor();
                // Only the thumbnail URL, full URL, folder and type carry over; other descriptor
                // fields, such as isNew, are dropped.
                list.add(new PhotoItem(d.getUrlThuml(), d.getUrlFull(), d.getFolder(), d.getType()));
            }
        }
        return list;
    }
}
