/*
 * Builds a titled grid dialog from a category's title, items and column count. A grid tap goes
 * through the overridable onItemClick. By default that hands the item to the Listener. Subclasses
 * pass a null Listener and either override onItemClick or remove the grid's click listener.
 */
package dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Window;
import android.widget.GridView;
import android.widget.TextView;

import com.bean.CategoryItem;
import com.bean.PhotoItem;
import com.dormeza.woman.hairstyles.R;

import java.util.List;

import adapter.PhotoGridAdapter;

/**
 * A title and a grid of a category's items in its columns; a tap hands the item on. The item
 * picker and the unlock dialogs are this grid too.
 */
public class CategoryPreviewDialog extends Dialog {
    public interface Listener {
        void onItemPicked(PhotoItem item);
    }

    final Activity activity;
    final Listener listener;
    final TextView title;
    final GridView grid;
    final PhotoGridAdapter adapter;

    public CategoryPreviewDialog(Activity activity, Listener listener) {
        super(activity);
        this.activity = activity;
        this.listener = listener;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.c_dialog_grid);
        title = findViewById(R.id.c_title);
        grid = findViewById(R.id.c_grid);
        adapter = new PhotoGridAdapter(activity);
        grid.setAdapter(adapter);
        // Passes both the position and the adapter's item, so subclasses that need the position,
        // such as ItemPickerDialog, get it.
        grid.setOnItemClickListener((parent, view, position, id) -> onItemClick(position, adapter.getItem(position)));
    }

    public void setCategory(CategoryItem category) {
        setItems(category.getTitle(), category.getItems(), category.getColumns());
    }

    protected void setItems(String title, List<? extends PhotoItem> items, int columns) {
        this.title.setText(title);
        grid.setNumColumns(columns);
        // Thumbnail size is the screen width over columns plus one: 1080 pixels with 3 columns
        // gives 270.
        adapter.setItems(items, activity.getResources().getDisplayMetrics().widthPixels / (columns + 1));
    }

    /**
     * Subclasses built with a null listener must override this or clear the grid listener, or a
     * tap would dereference null.
     */
    protected void onItemClick(int position, PhotoItem item) {
        listener.onItemPicked(item);
    }
}
