/*
 * Adapts CategoryItem to the frames editor's terms: active maps to unlocked, getListPhoto to
 * getItems, and ReadyListener's default methods turn the generic callbacks into its own. A tap in
 * CategoryAdapter calls onItemLongPress, which lands in onClick. A long press calls onRandomPick,
 * which lands in onLongClick with the position. Entries always have 6 columns and use the title as
 * both key and title.
 */
package com.bean;

import android.content.Context;
import android.view.View;

import com.funtion.SPref;

import java.util.ArrayList;
import java.util.List;

/**
 * A category entry as the frames editor sees it: its title is the key, active is unlocked, and its
 * ReadyListener is the entry's listener, its methods mapped by signature.
 */
public class Object_HL extends CategoryItem {

    public interface ReadyListener extends OnItemActionListener {
        void onItemClick(View view, int index, Object_HL hl);

        void onClick(View view, Object_HL hl);

        void onLongClick(View view, int index, Object_HL hl);

        @Override
        default void onItemTap(View v, int position, CategoryItem data) {
            // The cast holds only when the entry is an Object_HL; a plain CategoryItem given this
            // listener would throw ClassCastException.
            onItemClick(v, position, (Object_HL) data);
        }

        @Override
        default void onRandomPick(View v, int position, CategoryItem data) {
            onLongClick(v, position, (Object_HL) data);
        }

        @Override
        default void onItemLongPress(View v, CategoryItem data) {
            onClick(v, (Object_HL) data);
        }
    }

    public Object_HL(int header) {
        super(header);
    }

    /** An entry with no items of its own; active is the saved flag, by default the one given. */
    public Object_HL(String title, int icon, ReadyListener listener, Context context, boolean active) {
        this(title, icon, new ArrayList<Object_Photo>(), listener, context, active);
    }

    public Object_HL(String title, int icon, List<Object_Photo> items, ReadyListener listener, Context context, boolean active) {
        // The saved flag under the title is read before super runs, so an entry unlocked earlier
        // stays unlocked. For example, active false with a saved true gives true; with nothing
        // saved, it gives false.
        super(title, title, icon, items, 6, context, new SPref(context).getBoolean(title, active), listener);
    }

    public boolean isActive() {
        return isUnlocked();
    }

    public void setActive(Context context, boolean active) {
        setUnlocked(context, active);
    }

    @SuppressWarnings("unchecked")
    public List<Object_Photo> getListPhoto() {
        // Goes through List<?> because List<PhotoItem> cannot be cast straight to
        // List<Object_Photo>. Both constructors take a List<Object_Photo>, so the elements are
        // Object_Photo.
        return (List<Object_Photo>) (List<?>) getItems();
    }
}
