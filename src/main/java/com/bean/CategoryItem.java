/*
 * Holds one entry of the category bar and its unlocked flag, which it can persist through SPref
 * under the entry's key. The header constructor leaves the key null, and that is what isHeader
 * tests. The category constructor sets header to 0. setUnlocked writes through at once and refresh
 * reads back, so several items with the same key agree after a refresh.
 */
package com.bean;

import android.content.Context;
import android.view.View;

import com.funtion.SPref;

import java.util.ArrayList;
import java.util.List;

/**
 * One entry of the category bar: a header image (or -2, the ad entry), or a category with a key,
 * title, icon, items shown in a number of columns, an unlocked flag kept under its key, and a
 * listener.
 */
public class CategoryItem {

    /**
     * Callbacks an entry's owner supplies. CategoryAdapter calls onItemLongPress on a tap and
     * onRandomPick, with the adapter position, on a long press.
     */
    public interface OnItemActionListener {
        void onItemTap(View v, int position, CategoryItem data);

        void onRandomPick(View v, int position, CategoryItem data);

        void onItemLongPress(View v, CategoryItem data);
    }

    private final int header;
    private final String key;
    private final String title;
    private final int icon;
    private final List<? extends PhotoItem> items;
    private final int columns;
    private boolean unlocked;
    private OnItemActionListener listener;

    public CategoryItem(int header) {
        this.header = header;
        this.key = null;
        this.title = null;
        this.icon = 0;
        // Headers get an empty list and zero columns, so getItems never returns null for them.
        this.items = new ArrayList<>();
        this.columns = 0;
        this.unlocked = true;
    }

    /**
     * The unlocked flag is used as given, not read from preferences; Object_HL reads the saved
     * flag before it calls this.
     */
    public CategoryItem(String key, String title, int icon, List<? extends PhotoItem> items, int columns, Context context, boolean unlocked, OnItemActionListener listener) {
        this.header = 0;
        this.key = key;
        this.title = title;
        this.icon = icon;
        this.items = items;
        this.columns = columns;
        this.unlocked = unlocked;
        this.listener = listener;
    }

    /** A header image, -2 for the ad entry, or 0 for a category. */
    public int getHeader() {
        return header;
    }

    public boolean isHeader() {
        // A category built with a null key also counts as a header.
        return key == null;
    }

    public String getKey() {
        return key;
    }

    public String getTitle() {
        return title;
    }

    public int getIcon() {
        return icon;
    }

    @SuppressWarnings("unchecked")
    public List<PhotoItem> getItems() {
        // Unchecked cast: the same list object is returned, so anything added through it goes into
        // the list the constructor was given.
        return (List<PhotoItem>) items;
    }

    public int getColumns() {
        return columns;
    }

    public OnItemActionListener getListener() {
        return listener;
    }

    public void setListener(OnItemActionListener listener) {
        this.listener = listener;
    }

    public boolean isUnlocked() {
        return unlocked;
    }

    /** Keeps the flag and saves it under the key. */
    public void setUnlocked(Context context, boolean unlocked) {
        this.unlocked = unlocked;
        // The in-memory flag changes first. SPref writes with apply, and the preferences see the
        // value at once, so a refresh right after reads it back.
        new SPref(context).set(key, unlocked);
    }

    /** Reads the saved flag again; a header or an entry never saved keeps its flag. */
    public void refresh(Context context) {
        if (key != null) {
            unlocked = new SPref(context).getBoolean(key, unlocked);
        }
    }
}
