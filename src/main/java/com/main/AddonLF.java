package com.main;

import android.app.Activity;

import com.bean.CategoryItem;
import com.bean.Object_HL;

import java.util.List;

/** The other version's ToolbarHelper.setup: gives the listener to the entries without one. */
public class AddonLF {
    public static void addon(Activity activity, List<CategoryItem> list, Object_HL.ReadyListener listener) {
        ToolbarHelper.setup(activity, list, listener);
    }
}
