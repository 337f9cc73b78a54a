/*
 * Runs a picture editor. Pictures and stickers become MyPhoto layers stacked in a FrameLayout, a
 * strip lists the layers, and Save writes the panel out as a PNG. onCreate wires the views and
 * then calls loadItems, which is empty here; categories show in the bar only once initAdapter puts
 * them there. Images arrive through Picasso targets or the system picker, and all end in addImage.
 * curentImg and listItem are shared with LayerAdapter, so every change to either is followed by
 * notifyDataSetChanged.
 */
package com.main;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.adapter.AdapterF;
import com.bean.CategoryItem;
import com.bean.Object_Photo;
import com.bean.PhotoItem;
import com.dormeza.woman.hairstyles.R;
import com.funtion.SPref;
import com.view.MyPhoto;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import data.AppFlags;
import dialog.RewardUnlockDialog;
import it.sephiroth.android.library.picasso.Picasso;
import it.sephiroth.android.library.picasso.Target;

/**
 * The editor: a panel of layers (MyPhoto views) that a drag moves, a list of the layers,
 * a Save button, and a bar of categories and tools that the subclass fills in loadItems().
 */
public class BaseEditorActivity extends Activity implements View.OnTouchListener {
    /**
     * Request code that ties onActivityResult to openMyPhotos.
     */
    static final int PICK_PHOTO = 1;

    public FrameLayout panel;
    /**
     * Layers in stacking order, bottom first; the panel's children and LayerAdapter use the same
     * order.
     */
    public List<MyPhoto> listItem = new ArrayList<>();
    /**
     * The selected layer, which LayerAdapter highlights. It is null before the first image and
     * after releaseResources.
     */
    public MyPhoto curentImg;
    public RecyclerView.Adapter<?> adapterLayer;
    public List<CategoryItem> categories = new ArrayList<>();
    public SPref preferences;
    /**
     * Screen width in pixels, the base for sticker sizes.
     */
    public int screenWidth;
    /**
     * Optional; releaseResources dismisses it when it is set.
     */
    public RewardUnlockDialog rewardDialog;
    public RecyclerView recyclerView;
    Button saveButton;
    // Picasso holds its targets weakly: a load in flight is kept here until it ends.
    final Set<Target> targets = new HashSet<>();
    /**
     * Last touch position, in the touched view's coordinates, used for the next move's delta.
     */
    float lastX, lastY;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.c_editor);
        preferences = new SPref(this);
        screenWidth = getResources().getDisplayMetrics().widthPixels;
        panel = findViewById(R.id.c_panel);
        saveButton = findViewById(R.id.c_save);
        saveButton.setOnClickListener(v -> save());
        RecyclerView layers = findViewById(R.id.c_layers);
        layers.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        adapterLayer = new LayerAdapter();
        layers.setAdapter(adapterLayer);
        recyclerView = findViewById(R.id.c_categories);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // Nothing is unsaved yet, so Save starts disabled. This call must come after saveButton is
        // found.
        setIsSave(true);
        // Runs last, when the panel, the layer strip and the category bar all exist.
        loadItems();
    }

    @Override
    protected void onDestroy() {
        // Pending loads are cancelled before the activity goes, so no late target adds a layer to
        // a finished activity.
        cleanUp();
        super.onDestroy();
    }

    public void loadItems() {
    }

    /** Cancels the loads still in flight. */
    public void cleanUp() {
        for (Target t : targets) {
            // A cancelled target gets no callback, so its own remove never runs; clear() below
            // drops it instead.
            Picasso.with(this).cancelRequest(t);
        }
        targets.clear();
    }

    public void releaseResources() {
        // Empties the panel and the layer list together, so they stay the same length.
        panel.removeAllViews();
        listItem.clear();
        curentImg = null;
        if (rewardDialog != null) {
            rewardDialog.dismiss();
        }
    }

    public void initAdapter() {
        // Makes a new adapter on each call over the categories list itself, so entries added later
        // need a notify on that adapter.
        recyclerView.setAdapter(new AdapterF(this, categories));
    }

    public void setIsSave(boolean saved) {
        // Save is enabled only while there are unsaved changes; saved true disables it.
        saveButton.setEnabled(!saved);
    }

    /** Writes the panel as a PNG to the pictures folder. */
    void save() {
        // The panel must already be laid out, because createBitmap throws on a zero width or
        // height.
        Bitmap bm = Bitmap.createBitmap(panel.getWidth(), panel.getHeight(), Bitmap.Config.ARGB_8888);
        // Drawing the panel renders every layer in stacking order, each with its matrix and alpha.
        panel.draw(new Canvas(bm));
        File folder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // The result is not needed: if the folder is still missing, opening the file fails and the
        // failure toast shows.
        folder.mkdirs();
        // The millisecond time in the name keeps successive saves apart.
        File file = new File(folder, "photo_" + System.currentTimeMillis() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The quality 100 has no effect for PNG, which is lossless.
            bm.compress(Bitmap.CompressFormat.PNG, 100, out);
            // Save is disabled only after the bitmap was written; a failure leaves it enabled for
            // a retry.
            setIsSave(true);
            Toast.makeText(this, getString(R.string.c_saved, file.getPath()), Toast.LENGTH_LONG).show();
        } catch (IOException e) {
            Toast.makeText(this, R.string.c_save_failed, Toast.LENGTH_LONG).show();
        }
    }

    /** A press outside the layer's image passes on to the layer below; a drag moves the layer. */
    @Override
    public boolean onTouch(View v, MotionEvent e) {
        MyPhoto img = (MyPhoto) v;
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // The drawable's bounds, mapped through the layer's matrix, give where the image sits
            // in the view. Each layer fills the panel, so this test is what lets a press reach
            // lower layers.
            RectF r = new RectF(img.getDrawable().getBounds());
            img.getmMatrix().mapRect(r);
            if (!r.contains(e.getX(), e.getY())) {
                // Returning false leaves the press unconsumed, so the FrameLayout offers it to the
                // view below. The rest of that gesture then skips this layer.
                return false;
            }
            curentImg = img;
            // Redraws the strip so the highlight moves to the new current layer.
            adapterLayer.notifyDataSetChanged();
        } else if (e.getActionMasked() == MotionEvent.ACTION_MOVE) {
            // Moves by the difference from the last event. For example, a move from (100,200) to
            // (130,190) translates by (30,-10). Only the matrix moves, not the view, so
            // view-relative coordinates stay consistent.
            img.getmMatrix().postTranslate(e.getX() - lastX, e.getY() - lastY);
            img.setImageMatrix(img.getmMatrix());
            setIsSave(false);
        }
        // Recorded for every event, including the press, so the first move measures from the press
        // point.
        lastX = e.getX();
        lastY = e.getY();
        // Consumes the whole gesture once the press has hit the image.
        return true;
    }

    public void addImage(Bitmap bm, int alpha) {
        // A null bitmap, from a failed decode, ends here with the failure toast and adds no layer.
        if (bm == null) {
            Toast.makeText(this, R.string.getphotofail, Toast.LENGTH_LONG).show();
            return;
        }
        MyPhoto img = new MyPhoto(this);
        img.setImageBitmap(bm);
        // Alpha runs from 0 (transparent) to 255 (opaque); every caller here passes 255.
        img.setImageAlpha(alpha);
        // MATRIX lets the layer's own matrix, the one onTouch moves, decide where the image sits.
        img.setScaleType(ImageView.ScaleType.MATRIX);
        img.setImageMatrix(img.getmMatrix());
        img.setOnTouchListener(this);
        // Each layer fills the panel, so its touch area is the whole panel and onTouch decides by
        // the image bounds.
        img.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        listItem.add(img);
        // Added last, so the new layer draws on top and gets touches first.
        panel.addView(img);
        curentImg = img;
        adapterLayer.notifyDataSetChanged();
        setIsSave(false);
    }

    public void addSticker(PhotoItem item, int width) {
        // Height 0 makes Picasso keep the aspect ratio for the given width; for example, a 400x200
        // image at width 540 comes out 540x270.
        load(item, width, 0);
    }

    void load(PhotoItem item, int width, int height) {
        Target target = new Target() {
            @Override
            public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                // Each callback removes its target first, so targets holds only loads still in
                // flight.
                targets.remove(this);
                // Picasso calls targets on the main thread, so adding a view here is allowed.
                addImage(bitmap, 255);
            }

            @Override
            public void onBitmapFailed(Drawable errorDrawable) {
                targets.remove(this);
                Toast.makeText(BaseEditorActivity.this, R.string.getphotofail, Toast.LENGTH_LONG).show();
            }

            @Override
            public void onPrepareLoad(Drawable placeHolderDrawable) {
            }
        };
        targets.add(target);
        // With both sizes set, as for frames, the image is stretched to exactly width by height,
        // since neither centerCrop nor centerInside is asked for.
        Picasso.with(this).load(item.getUrlFull()).resize(width, height).into(target);
    }

    /** Frame, Filter and Effect items cover the picture; other tool items are half the screen wide. */
    public void addCategorySticker(PhotoItem item, CategoryItem category) {
        // The key must not be null, so header entries must not reach here.
        String key = category.getKey();
        if (key.equals("Frame") || key.equals("Filter") || key.equals("Effect")) {
            // Uses the panel's current size; for example, a 1080x1350 panel gets a 1080x1350
            // image.
            load(item, panel.getWidth(), panel.getHeight());
        } else {
            // For example, a 1080-pixel-wide screen gives stickers 540 pixels wide, with the
            // height following the aspect ratio.
            addSticker(item, screenWidth / 2);
        }
    }

    public void addArrow(PhotoItem item) {
        // A quarter of the screen width: 270 pixels on a 1080-pixel-wide screen.
        addSticker(item, screenWidth / 4);
    }

    public void addTextTools() {
        // Each add...Tools call appends one entry, so the calling order is the order in the bar.
        // The entries have no listener yet.
        categories.add(createToolEntry("Text", R.drawable.c_tool_text, assetItems("Text")));
    }

    public void addArrowTools() {
        categories.add(createToolEntry("Arrow", R.drawable.c_tool_arrow, assetItems("Arrow")));
    }

    public void addFrameTools() {
        categories.add(createToolEntry("Frame", R.drawable.c_tool_frame, assetItems("Frame")));
    }

    public void addFilterTools() {
        categories.add(createToolEntry("Filter", R.drawable.c_tool_filter, assetItems("Filter")));
    }

    public void addEffectTools() {
        categories.add(createToolEntry("Effect", R.drawable.c_tool_effect, assetItems("Effect")));
    }

    public void addMyPhotoTools() {
        // MY gets an empty list, with no asset items.
        categories.add(createToolEntry("MY", R.drawable.c_tool_my, new ArrayList<>()));
    }

    public void addShapeTools() {
        categories.add(createToolEntry("Shape", R.drawable.c_tool_shape, assetItems("Shape")));
    }

    /** The images in assets/<key>/, as asset urls. */
    List<Object_Photo> assetItems(String key) {
        List<Object_Photo> list = new ArrayList<>();
        try {
            for (String name : getAssets().list(key)) {
                list.add(new Object_Photo("file:///android_asset/" + key + "/" + name));
            }
        } catch (IOException e) {
            // A failure to list the assets is turned into an unchecked exception, so it shows at
            // once rather than as an empty category.
            throw new IllegalStateException(e);
        }
        return list;
    }

    protected CategoryItem createToolEntry(String key, int icon, List<Object_Photo> items) {
        // Tool entries are built unlocked, with four columns, the key as title and no listener.
        return new CategoryItem(key, key, icon, items, 4, this, true, null);
    }

    public void openMyPhotos() {
        // Raised before leaving for the picker; onActivityResult lowers it whatever the result.
        AppFlags.skipOpenAd = true;
        startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), PICK_PHOTO);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != PICK_PHOTO) {
            return;
        }
        AppFlags.skipOpenAd = false;
        if (resultCode == RESULT_OK) {
            // getData is the content Uri of the picked image.
            addPicture(data.getData());
        }
    }

    /** Decodes the picture at the Uri and adds it as a layer at full opacity. */
    void addPicture(Uri uri) {
        Bitmap bm = null;
        // openInputStream throws FileNotFoundException, an IOException, when the Uri cannot be
        // opened. decodeStream returns null on data it cannot decode.
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            bm = BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            // addImage tells that no photo came
        }
        // addImage reports the failure when bm is still null.
        addImage(bm, 255);
    }

    /** The layers, one thumbnail each; the selected one is marked; a tap selects. */
    class LayerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ImageView v = new ImageView(parent.getContext());
            // 48 dp in pixels; for example, density 3.0 gives 144.
            int size = (int) (48 * getResources().getDisplayMetrics().density);
            v.setLayoutParams(new RecyclerView.LayoutParams(size, size));
            // The padding is in raw pixels, so a 4-pixel yellow border shows around the selected
            // thumbnail.
            v.setPadding(4, 4, 4, 4);
            v.setScaleType(ImageView.ScaleType.FIT_CENTER);
            return new RecyclerView.ViewHolder(v) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            MyPhoto layer = listItem.get(position);
            ImageView v = (ImageView) holder.itemView;
            // Layers are filled through setImageBitmap, so their drawable is a BitmapDrawable.
            v.setImageBitmap(((BitmapDrawable) layer.getDrawable()).getBitmap());
            v.setBackgroundColor(layer == curentImg ? Color.YELLOW : Color.TRANSPARENT);
            v.setOnClickListener(x -> {
                // Selects the tapped layer and redraws the strip to move the highlight; the panel
                // itself does not change.
                curentImg = layer;
                notifyDataSetChanged();
            });
        }

        @Override
        public int getItemCount() {
            return listItem.size();
        }
    }
}
