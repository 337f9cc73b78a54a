/*
 * Gives one listener to every non-header bar entry that has none. Headers are skipped, and an
 * entry that already has a listener keeps it. Because of that, a second call with a different
 * listener changes nothing already set.
 */
package com.main;

import android.app.Activity;

import com.bean.CategoryItem;

import java.util.List;

/**
 * Gives one listener to the bar's entries that have none yet (the tools).
 */
public class ToolbarHelper {
    public static void setup(Activity a, List<CategoryItem> list, CategoryItem.OnItemActionListener l) {
        for (CategoryItem c : list) {
            if (!c.isHeader() && c.getListener() == null) {
                c.setListener(l);
            }
        }
    }
}
