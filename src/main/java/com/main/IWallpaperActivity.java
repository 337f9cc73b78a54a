/*
 * Shows listItem in a three-per-row grid of thumbnails and, on a tap, sets the device wallpaper.
 * The tap path loads the tapped item's URL through Picasso into a Target. That Target sets the
 * bitmap with WallpaperManager and toasts success, or toasts failure. Anything that fills listItem
 * must do so before getList builds the adapter.
 */
package com.main;

import android.app.Activity;
import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.Toast;

import com.bean.Object_Photo;
import com.dormeza.woman.hairstyles.R;

import it.sephiroth.android.library.picasso.Picasso;
import it.sephiroth.android.library.picasso.Target;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import adapter.PhotoGridAdapter;

/**
 * A grid of wallpapers; a tap sets one as the device wallpaper.
 */
public class IWallpaperActivity extends Activity implements AdapterView.OnItemClickListener {
    /**
     * Public so a subclass can fill it. The grid's positions index straight into this list.
     */
    public List<Object_Photo> listItem = new ArrayList<>();
    GridView gridView;
    // Picasso holds a target weakly, so the pending one is kept here.
    private Target wallpaperTarget;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wallpaper_grid);
        gridView = findViewById(R.id.wallpaper_grid);
        gridView.setOnItemClickListener(this);
        getList();
    }

    /** Shows listItem in the grid; a subclass fills listItem, then calls this. */
    public void getList() {
        PhotoGridAdapter adapter = new PhotoGridAdapter(this);
        // Thumbnails are a third of the screen width: 1080 pixels gives 360 per cell.
        adapter.setItems(listItem, getResources().getDisplayMetrics().widthPixels / 3);
        gridView.setAdapter(adapter);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // A second tap before the first load finishes replaces this field, so only the newest
        // pending target stays referenced from the activity.
        wallpaperTarget = new Target() {
            @Override
            public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                try {
                    // setBitmap can throw IOException. The catch reuses onBitmapFailed, so both
                    // failure paths show the same toast.
                    WallpaperManager.getInstance(IWallpaperActivity.this).setBitmap(bitmap);
                    Toast.makeText(IWallpaperActivity.this, R.string.wallpaper_set, Toast.LENGTH_SHORT).show();
                } catch (IOException e) {
                    onBitmapFailed(null);
                }
            }

            @Override
            public void onBitmapFailed(Drawable errorDrawable) {
                Toast.makeText(IWallpaperActivity.this, R.string.wallpaper_failed, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onPrepareLoad(Drawable placeHolderDrawable) {
            }
        };
        // position comes from the grid, whose adapter holds listItem, so it is a valid index into
        // listItem.
        Picasso.with(this).load(listItem.get(position).getUrl()).into(wallpaperTarget);
    }
}
