/*
 * Returns a fresh ArrayList copy of Data_Hair_Women.init(), so callers may change it freely.
 */
package data;

import com.bean.PhotoItem;
import com.data.Data_Hair_Women;

import java.util.ArrayList;
import java.util.List;

/**
 * The Hair category's items: the HairWomen catalogue.
 */
public class HairItems {
    public static List<PhotoItem> hair() {
        return new ArrayList<>(Data_Hair_Women.init());
    }
}
