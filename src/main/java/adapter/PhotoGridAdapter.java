/*
 * Feeds a grid from a list of PhotoItems and a cell edge in pixels, both replaced together by
 * setItems. Until setItems is called the list is empty and the grid shows nothing. Each cell is a
 * square ImageView. Picasso fetches the item's thumbnail url, scales it to fit inside the cell and
 * sets it on the view, and a new load into a recycled view replaces the earlier one.
 */
package adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bean.PhotoItem;

import java.util.ArrayList;
import java.util.List;

import it.sephiroth.android.library.picasso.Picasso;

/**
 * A grid of items' thumbnails, each in a square cell, loaded with Picasso.
 */
public class PhotoGridAdapter extends BaseAdapter {
    final Context context;
    List<? extends PhotoItem> items = new ArrayList<>();
    /**
     * Cell edge in pixels; zero until setItems is called.
     */
    int cellSize;

    public PhotoGridAdapter(Context context) {
        this.context = context;
    }

    public void setItems(List<? extends PhotoItem> items, int cellSize) {
        this.items = items;
        this.cellSize = cellSize;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public PhotoItem getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids are not kept across setItems.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView v = (ImageView) convertView;
        if (v == null) {
            v = new ImageView(context);
            // Layout params are set only on new views; recycled ones keep the size they were made
            // with.
            v.setLayoutParams(new AbsListView.LayoutParams(cellSize, cellSize));
        }
        Picasso.with(context).load(items.get(position).getUrlThuml()).resize(cellSize, cellSize).centerInside().into(v);
        return v;
    }
}
