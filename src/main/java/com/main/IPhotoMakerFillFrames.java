/*
 * Builds the frames editor on top of BaseEditorActivity by filling in its hooks. loadItems runs
 * initExtra and initView before the base loads its items, so the adapter exists first. The init*
 * hooks each call one base tool adder. initOther and initAddPhoto add entries with their own
 * ReadyListener. createToolEntry makes every other tool an Object_HL with no listener.
 */
package com.main;

import android.net.Uri;
import android.view.View;

import com.bean.CategoryItem;
import com.bean.Object_HL;
import com.bean.Object_Photo;
import com.dialog.Dialog_Setup_rewand;
import com.dormeza.woman.hairstyles.R;

import java.util.List;
import java.util.Random;

/**
 * The base of the frames editor: its steps are the base editor's tools.
 */
public class IPhotoMakerFillFrames extends BaseEditorActivity {
    /**
     * Compared against nothing in this class; admode and dialog_Setup are likewise neither set nor
     * read here.
     */
    static final int Mode_PopupAdmobNoBanner = 1;
    int admode;
    Dialog_Setup_rewand dialog_Setup;

    /**
     * The order matters: initView creates the adapter before super.loadItems fills the categories
     * it shows.
     */
    @Override
    public void loadItems() {
        initExtra();
        initView();
        super.loadItems();
    }

    public void initExtra() {
    }

    public void initView() {
        initAdapter();
    }

    /** A picture Uri in the starting intent becomes the first layer. */
    public void getExtraFillFrame() {
        Uri uri = getIntent().getData();
        if (uri != null) {
            addPicture(uri);
        }
    }

    /**
     * The default size is half the screen width, for example 540 on a 1080-pixel-wide screen.
     */
    public void addImageURLPHOTO(Object_Photo o) {
        addSticker(o, screenWidth / 2);
    }

    public void addImageURLPHOTO_Size(Object_Photo o, int size) {
        addSticker(o, size);
    }

    /**
     * The listener argument is null here, unlike the Object_HL entries built in initOther and
     * initAddPhoto, which pass their own ReadyListener.
     */
    @Override
    protected CategoryItem createToolEntry(String key, int icon, List<Object_Photo> items) {
        return new Object_HL(key, icon, items, null, this, true);
    }

    /**
     * Each init hook hands off to a base adder, and the pairings don't follow the names:
     * initTextBubble adds shape tools and initFunsPainting adds filter tools.
     */
    public void initBorder() {
        addFrameTools();
    }

    public void initOverlay() {
        addEffectTools();
    }

    public void initTextSimple() {
        addTextTools();
    }

    public void initTextBubble() {
        addShapeTools();
    }

    public void initFunsPainting() {
        addFilterTools();
    }

    /** Arrow comes after AddonLF.addon: its long press adds a random arrow, a quarter of the screen wide. */
    public void initOther() {
        addArrowTools();
        AddonLF.addon(this, categories, new Object_HL.ReadyListener() {
            @Override
            public void onItemClick(View view, int index, Object_HL hl) {
            }

            @Override
            public void onClick(View view, Object_HL hl) {
            }

            @Override
            public void onLongClick(View view, int index, Object_HL hl) {
                // The index is uniform over the list: with 8 arrows, nextInt(8) gives 0 to 7. An
                // empty list makes nextInt throw IllegalArgumentException.
                List<Object_Photo> list = hl.getListPhoto();
                addArrow(list.get(new Random().nextInt(list.size())));
            }
        });
    }

    public void initAddPhoto() {
        // Only onClick acts: it opens the photo picker. Item clicks and long presses on this entry
        // do nothing.
        categories.add(new Object_HL(getString(R.string.Photo), R.drawable.hl_photo, new Object_HL.ReadyListener() {
            @Override
            public void onItemClick(View view, int index, Object_HL hl) {
            }

            @Override
            public void onClick(View view, Object_HL hl) {
                openMyPhotos();
            }

            @Override
            public void onLongClick(View view, int index, Object_HL hl) {
            }
        }, this, true));
    }
}
