/*
 * Forwards to ToolbarHelper.setup with the same activity, list and listener, so callers can use
 * the name addon.
 */
package com.main;

import android.app.Activity;

import com.bean.CategoryItem;
import com.bean.Object_HL;

import java.util.List;

/** Gives the listener to the entries without one, as ToolbarHelper.setup does. */
public class AddonLF {
    public static void addon(Activity activity, List<CategoryItem> list, Object_HL.ReadyListener listener) {
        ToolbarHelper.setup(activity, list, listener);
    }
}
