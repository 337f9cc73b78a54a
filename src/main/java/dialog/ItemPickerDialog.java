/*
 * Shows a tool's item grid. A tap gives the item and its position to OnItemSelectedListener, then
 * closes the dialog.
 */
package dialog;

import android.app.Activity;

import com.bean.PhotoItem;

/**
 * The grid of a tool's items: a tap hands on the item with its position and closes.
 */
public class ItemPickerDialog extends CategoryPreviewDialog {
    public interface OnItemSelectedListener {
        void onItemSelected(int position, PhotoItem item);
    }

    final OnItemSelectedListener selectedListener;

    public ItemPickerDialog(Activity activity, OnItemSelectedListener listener) {
        // The base listener stays null and is never called, because onItemClick is overridden.
        super(activity, null);
        selectedListener = listener;
    }

    @Override
    protected void onItemClick(int position, PhotoItem item) {
        selectedListener.onItemSelected(position, item);
        // Dismissing after the callback means the dialog closes even if the callback opens
        // something else.
        dismiss();
    }
}
