/*
 * Adapts CategoryPreviewDialog to a listener that takes Object_Photo. Each tapped item is cast and
 * passed on, and setList shows a titled list in 6 columns.
 */
package com.dialog;

import android.app.Activity;

import com.bean.Object_Photo;

import java.util.List;

import dialog.CategoryPreviewDialog;

/** The frames editor's item dialog: a preview dialog whose tap hands on an Object_Photo. */
public class Dialog_FrameMain extends CategoryPreviewDialog {
    public interface ReadyListener {
        void onItemClick(Object_Photo o);
    }

    public Dialog_FrameMain(Activity activity, Object unused, ReadyListener listener) {
        // The cast holds for items given through setList, which accepts only Object_Photo.
        super(activity, item -> listener.onItemClick((Object_Photo) item));
    }

    public void setList(String title, List<Object_Photo> list) {
        setItems(title, list, 6);
    }
}
