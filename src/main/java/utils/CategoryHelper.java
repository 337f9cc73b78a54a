/*
 * Finds entries by exact title, and shows the item picker for an entry.
 */
package utils;

import android.app.Activity;

import com.bean.CategoryItem;

import java.util.List;

import dialog.ItemPickerDialog;

/**
 * Finds a bar entry by its title, and opens the item picker of an entry.
 */
public class CategoryHelper {
    public static CategoryItem findCategory(String title, List<CategoryItem> list) {
        for (CategoryItem c : list) {
            // The first match wins when titles repeat. A null title argument throws
            // NullPointerException, while entries with a null title never match.
            if (title.equals(c.getTitle())) {
                return c;
            }
        }
        return null;
    }

    public static void showItemPicker(Activity activity, CategoryItem category, ItemPickerDialog.OnItemSelectedListener listener) {
        ItemPickerDialog dialog = new ItemPickerDialog(activity, listener);
        // The dialog is shown first and then filled through setCategory.
        dialog.show();
        dialog.setCategory(category);
    }
}
