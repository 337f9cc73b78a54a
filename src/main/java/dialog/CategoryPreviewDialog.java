package dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.bean.CategoryItem;
import com.bean.PhotoItem;
import com.dormeza.woman.hairstyles.R;

import java.util.ArrayList;
import java.util.List;

import it.sephiroth.android.library.picasso.Picasso;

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
    List<? extends PhotoItem> items = new ArrayList<>();
    int cellSize;

    public CategoryPreviewDialog(Activity activity, Listener listener) {
        super(activity);
        this.activity = activity;
        this.listener = listener;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.c_dialog_grid);
        title = findViewById(R.id.c_title);
        grid = findViewById(R.id.c_grid);
        grid.setAdapter(adapter);
        grid.setOnItemClickListener((parent, view, position, id) -> onItemClick(position, items.get(position)));
    }

    public void setCategory(CategoryItem category) {
        setItems(category.getTitle(), category.getItems(), category.getColumns());
    }

    protected void setItems(String title, List<? extends PhotoItem> items, int columns) {
        this.title.setText(title);
        this.items = items;
        cellSize = activity.getResources().getDisplayMetrics().widthPixels / (columns + 1);
        grid.setNumColumns(columns);
        adapter.notifyDataSetChanged();
    }

    protected void onItemClick(int position, PhotoItem item) {
        listener.onItemPicked(item);
    }

    final BaseAdapter adapter = new BaseAdapter() {
        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ImageView v = (ImageView) convertView;
            if (v == null) {
                v = new ImageView(activity);
                v.setLayoutParams(new AbsListView.LayoutParams(cellSize, cellSize));
            }
            Picasso.with(activity).load(items.get(position).getPath()).resize(cellSize, cellSize).centerInside().into(v);
            return v;
        }
    };
}
