/*
 * Builds the editor's category list and handles sticker picks, a Recent list and unlocking.
 * loadItems adds an entry that depends on the ads setting, a sticker section (Recent first, then
 * fixed item categories) and a tools section, then builds the adapter and calls super.loadItems
 * last. Recent is backed by Note_Photo records in ObjectBox and the in-memory recentItems.
 * addToRecent places a sticker and moves the chosen item to the front of both. Long-pressing a
 * locked category goes through handleItemWithPermission, which offers a reward dialog or a count
 * dialog and opens the shared preview dialog once the category is unlocked.
 */
package com.main;

import android.view.View;
import android.widget.Toast;

import com.dormeza.woman.hairstyles.R;
import com.bean.CategoryItem;
import com.bean.Note_Photo;
import com.bean.PhotoItem;
import com.bean.PhotoProperties;

import io.objectbox.Box;
import io.objectbox.query.Query;

import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

import data.AccessoryItems;
import data.BodyItems;
import data.HairItems;

import dialog.CategoryPreviewDialog;
import dialog.CountUnlockDialog;
import dialog.ItemPickerDialog;
import dialog.RewardUnlockDialog;

import utils.AdsConfig;
import utils.CategoryHelper;
import utils.NotePhotoLoader;
import utils.ObjectBoxHelper;

public class Photo_Activity extends BaseEditorActivity {
    /**
     * Holds the Note_Photo records; this class writes them with category "Recent" and the
     * thumbnail URL as identity. It is assigned only when ObjectBoxHelper returns a store.
     */
    Box<Note_Photo> notePhotoBox;
    /**
     * The list handed to the Recent category; addToRecent reorders it in place.
     */
    List<PhotoItem> recentItems;
    CategoryPreviewDialog previewDialog;

    @Override
    public void cleanUp() {
        // Releases this activity's resources before the base class cleans up.
        releaseResources();
        super.cleanUp();
    }

    @Override
    public void loadItems() {

        if (ObjectBoxHelper.get() != null) {
            notePhotoBox = ObjectBoxHelper.get().boxFor(Note_Photo.class);
        }

        if (!AdsConfig.adsRemoved) {
            categories.add(new CategoryItem(-2));
        }

        categories.add(new CategoryItem(R.drawable.hls_styles));

        // Loaded before the Recent category is built because that category receives this list.
        recentItems = NotePhotoLoader.load(notePhotoBox, "Recent");

        // Recent is built directly as unlocked instead of through addCategory, so it skips the
        // preferences lookup and the unlock flow.
        categories.add(new CategoryItem("Recent", getString(R.string.Recent), R.drawable.fca_recent, recentItems, 6, this, true, new CategoryItem.OnItemActionListener() {
            @Override
            public void onItemTap(View v, int position, CategoryItem data) {

            }

            @Override
            public void onRandomPick(View v, int position, CategoryItem data) {
                // Random.nextInt throws on a bound of 0, so an empty list returns early.
                if (recentItems.isEmpty()) {
                    return;
                }
                // Re-adding a recent item through addToRecent moves it back to the front.
                addToRecent(recentItems.get(new Random().nextInt(recentItems.size())));
            }

            @Override
            public void onItemLongPress(View v, CategoryItem data) {
                if (recentItems.size() == 0) {
                    Toast.makeText(getBaseContext(), R.string.RecentListEmpty, Toast.LENGTH_LONG).show();
                } else {
                    // Finds the category by its localized title, not by its key.
                    showPreviewDialog(CategoryHelper.findCategory(getString(R.string.Recent), categories));
                }
            }
        }));

        addCategory(true, "Hair", getString(R.string.Hair), R.drawable.hl_toc, HairItems.hair());
        addCategory(true, "Hat", getString(R.string.Hat), R.drawable.hl_hat, AccessoryItems.hats());
        addCategory(true, "Glasses", getString(R.string.Glasses), R.drawable.hl_glass, AccessoryItems.glasses());
        addCategory(true, "Lip", "Lip", R.drawable.hl_lip, AccessoryItems.lips());
        addCategory(true, "Beard", getString(R.string.Beard), R.drawable.hl_rau, AccessoryItems.beards());
        addCategory(true, "Ear", getString(R.string.Ear), R.drawable.hl_ear, BodyItems.ears());
        addCategory(true, "Hand", getString(R.string.Hand), R.drawable.hl_hand, BodyItems.hands());
        addCategory(true, "Tattoo", getString(R.string.Tattoo), R.drawable.hl_tattoo, BodyItems.tattoos());

        addCategory(true, "Other", getString(R.string.Other), R.drawable.hl_other, AccessoryItems.others());


        categories.add(new CategoryItem(R.drawable.hls_tools));

        addTextTools();
        addArrowTools();
        addFrameTools();
        addFilterTools();
        addEffectTools();
        addMyPhotoTools();
        addShapeTools();


        // Tool picks call addArrow or addCategorySticker rather than addToRecent, so they never
        // enter the Recent list.
        ToolbarHelper.setup(this, categories, new CategoryItem.OnItemActionListener() {
            @Override
            public void onItemTap(View v, int position, CategoryItem data) {
            }

            @Override
            public void onRandomPick(View v, int position, CategoryItem data) {
                // Locked tool categories ignore the pick instead of opening an unlock dialog.
                if (data.isUnlocked()) {
                    CategoryHelper.showItemPicker(Photo_Activity.this, data, new ItemPickerDialog.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(int position, PhotoItem photoItem) {
                            if (data.getKey().equals("Arrow")) {
                                addArrow(photoItem);
                            } else {
                                addCategorySticker(photoItem, data);
                            }
                        }
                    });
                }
            }

            @Override
            public void onItemLongPress(View v, CategoryItem data) {
                // Among tool categories, only the one keyed MY reacts to a long press.
                if (data.getKey().equals("MY")) {
                    openMyPhotos();
                }
            }
        });


        // The adapter is built only after every category has been added, and the base loadItems
        // runs last.
        initAdapter();

        super.loadItems();
    }


    /**
     * The dialog is created once and reused; setCategory runs on every call, so a dialog that is
     * already open switches to the new category.
     */
    private void showPreviewDialog(CategoryItem data) {
        if (previewDialog == null) {
            previewDialog = new CategoryPreviewDialog(this, this::addToRecent);
        }
        if (!previewDialog.isShowing()) {
            previewDialog.show();
        }
        previewDialog.setCategory(data);
    }

    /**
     * Places the sticker at three quarters of screenWidth (with integer maths, 1080 gives 810),
     * then updates the store and the list. Example: recent list [A, B, C] and pick B gives [B, A,
     * C].
     */
    void addToRecent(PhotoItem photoItem) {
        addSticker(photoItem, screenWidth * 3 / 4);
        // Records are matched by thumbnail URL alone.
        Query<Note_Photo> query = notePhotoBox.query(PhotoProperties.urlThuml.equal(photoItem.getUrlThuml())).build();
        Note_Photo notePhoto = query.findFirst();
        // A new item gets a fresh record; a known one gets its date refreshed so it sorts as the
        // newest.
        if (notePhoto == null) {
            notePhoto = new Note_Photo("Recent", photoItem.getUrlThuml(), photoItem.getUrlFull(), photoItem.getFolder(), photoItem.getType());
            notePhoto.setDate(new Date());
            notePhotoBox.put(notePhoto);
        } else {
            notePhoto.setDate(new Date());
            notePhotoBox.put(notePhoto);
            // Removes every in-memory copy with the same thumbnail so the item appears once after
            // the insert below; iterator.remove avoids a ConcurrentModificationException.
            for (Iterator<PhotoItem> iterator = recentItems.iterator(); iterator.hasNext(); ) {
                PhotoItem item = iterator.next();
                if (item.getUrlThuml().equals(photoItem.getUrlThuml())) {
                    iterator.remove();
                }
            }
        }
        // Runs in both branches, so the picked item always ends up at index 0.
        recentItems.add(0, photoItem);
        // Closes the query to release its native resources once findFirst has returned.
        query.close();
    }

    /**
     * Unlocked categories open the preview at once. Otherwise, categories not count-locked get the
     * reused reward dialog and count-locked ones get a new CountUnlockDialog. Both paths open the
     * preview once unlocking succeeds.
     */
    private void handleItemWithPermission(final CategoryItem data) {
        if (data.isUnlocked()) {
            showPreviewDialog(data);
        } else {
            if (!LockHelper.isCountLocked(data.getKey())) {
                if (rewardDialog == null) {
                    rewardDialog = new RewardUnlockDialog(this);
                }
                // The listener is replaced on every call so the callbacks act on this call's
                // category and not one from an earlier use of the dialog.
                rewardDialog.setListener(new RewardUnlockDialog.Listener() {
                    @Override
                    public void onRefresh() {
                        // Refreshes every category's state, not just this one, then redraws the
                        // whole list.
                        for (CategoryItem cc : categories) {
                            cc.refresh(getBaseContext());
                        }
                        recyclerView.getAdapter().notifyDataSetChanged();
                    }

                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onRewarded() {
                        // Only marks the category unlocked; the preview waits for onClosed.
                        data.setUnlocked(getBaseContext(), true);
                    }

                    @Override
                    public void onFailed() {
                    }

                    @Override
                    public void onClosed() {
                        // Reached whether or not a reward was earned, so the unlocked state
                        // decides if the preview opens.
                        if (data.isUnlocked()) {
                            showPreviewDialog(data);
                            recyclerView.getAdapter().notifyDataSetChanged();
                        }
                    }
                });
                rewardDialog.show();
                // Called after show, so the dialog is visible before it prepares.
                rewardDialog.prepare(null);
            } else {
                CountUnlockDialog dialog = new CountUnlockDialog(this, null, new CountUnlockDialog.Listener() {
                    @Override
                    public void onRefresh() {
                        for (CategoryItem cc : categories) {
                            cc.refresh(getBaseContext());
                        }
                        recyclerView.getAdapter().notifyDataSetChanged();
                    }

                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onUnlocked() {
                        showPreviewDialog(data);
                    }
                });
                dialog.show();
                // Set up after show with this category's key.
                dialog.setup(data.getKey(), 5);
            }
        }
    }

    /**
     * The lock state is read from preferences under pref_key, with unlockedByDefault as the
     * fallback; every call in this class passes true, so a category is locked only if false is
     * stored under its key.
     */
    public void addCategory(boolean unlockedByDefault, String pref_key, String title, int drawable_res_id, final List<PhotoItem> items) {
        boolean unlocked = preferences.getBoolean(pref_key, unlockedByDefault);
        CategoryItem category = new CategoryItem(pref_key, title, drawable_res_id, items, 6, this, unlocked, new CategoryItem.OnItemActionListener() {
            @Override
            public void onItemTap(View v, int position, CategoryItem data) {
            }

            @Override
            public void onRandomPick(View v, int position, CategoryItem data) {
                // A locked category ignores random picks silently; unlocking goes through a long
                // press instead.
                if (!data.isUnlocked()) {
                    return;
                }
                addToRecent(items.get(new Random().nextInt(items.size())));
            }

            @Override
            public void onItemLongPress(View v, CategoryItem data) {
                handleItemWithPermission(data);
            }
        });
        categories.add(category);
    }
}
