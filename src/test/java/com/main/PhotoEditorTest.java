/*
 * Robolectric tests drive Photo_Activity through its category bar, preview and picker dialogs,
 * rewarded unlocks, layer list, touch panel and save button, and they assert on the activity's
 * public fields such as categories, listItem, recentItems and curentImg. The helpers start the
 * activity, scroll the bar to an entry, wait for layers that are decoded off the main thread, and
 * click views inside the latest dialog. Each step idles the main looper so that posted work runs
 * before the next assertion. reset() puts the static AdsConfig and RewardedAd switches back after
 * every test, because tests flip them and static fields outlive a single test.
 */
package com.main;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bean.CategoryItem;
import com.bean.PhotoItem;
import com.dormeza.woman.hairstyles.R;
import com.funtion.SPref;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.view.MyPhoto;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import data.AppFlags;
import dialog.CountUnlockDialog;
import dialog.ItemPickerDialog;
import utils.AdsConfig;
import utils.CategoryHelper;
import utils.NotePhotoLoader;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotoEditorTest {
    @After
    public void reset() {
        AdsConfig.adsRemoved = false;
        RewardedAd.earnReward = false;
        RewardedAd.noFill = false;
    }

    static Photo_Activity start() {
        // setup() takes the activity through create, start, resume and first layout, so the bar's
        // RecyclerView is already laid out when the helpers query it.
        Photo_Activity a = Robolectric.buildActivity(Photo_Activity.class).setup().get();
        idle();
        return a;
    }

    static void idle() {
        // Runs the main-looper tasks that fall due within the next 20 ms of looper time, so short
        // posted delays fire without a real wait.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    static View entry(Photo_Activity a, String title) {
        // The title is resolved through CategoryHelper.findCategory, and its index in a.categories
        // is used as the adapter position; the bar test backs this by finding 20 adapter items for
        // the 20 categories.
        return at(a, a.categories.indexOf(CategoryHelper.findCategory(title, a.categories)));
    }

    static View at(Photo_Activity a, int i) {
        // RecyclerView keeps view holders only for laid-out positions, so the bar is scrolled and
        // idled first; for an off-screen position the lookup would return null and itemView would
        // throw.
        a.recyclerView.scrollToPosition(i);
        idle();
        return a.recyclerView.findViewHolderForAdapterPosition(i).itemView;
    }

    /** Picasso loads on its own threads: idles until the n-th layer is there. */
    static MyPhoto layer(Photo_Activity a, int n) throws InterruptedException {
        // Polls at most 500 times with 10 ms sleeps, about five seconds, and stops once n layers
        // exist; the sleeps let the loader threads finish, and each idle() applies the results
        // they posted to the main looper.
        for (int t = 0; t < 500 && a.listItem.size() < n; t++) {
            Thread.sleep(10);
            idle();
        }
        // Fails with the actual count if the layer never arrives, or if more than n layers are
        // present.
        assertEquals(n, a.listItem.size());
        return a.listItem.get(n - 1);
    }

    static Bitmap bitmap(MyPhoto p) {
        // A loaded layer holds a BitmapDrawable, so the decoded bitmap's size is what the tests
        // compare against fractions of the screen.
        return ((BitmapDrawable) p.getDrawable()).getBitmap();
    }

    static void pick(int position) {
        GridView grid = ShadowDialog.getLatestDialog().findViewById(R.id.c_grid);
        // With a null view, performItemClick passes the position as both the position and the id.
        grid.performItemClick(null, position, position);
        idle();
    }

    static void click(int id) {
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
        idle();
    }

    static void drag(View v, float x, float y, float dx, float dy) {
        long t = SystemClock.uptimeMillis();
        // All three events share one timestamp and go straight to dispatchTouchEvent, so the move
        // is a single step of (dx, dy); with (5, 5, 30, 40) the layer under (5, 5) ends translated
        // by 30, 40.
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, x + dx, y + dy, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x + dx, y + dy, 0));
    }

    static float[] moved(MyPhoto p) {
        float[] v = new float[9];
        // The translation is read from the layer's own matrix, and the later exact comparisons
        // show that it starts at 0, 0 for a newly added layer.
        p.getmMatrix().getValues(v);
        return new float[]{v[Matrix.MTRANS_X], v[Matrix.MTRANS_Y]};
    }

    @Test
    public void barListsAdStylesRecentCategoriesThenTools() {
        Photo_Activity a = start();
        List<String> bar = new ArrayList<>();
        for (CategoryItem c : a.categories) {
            // Headers print as "#" plus their header value, so the drawable ids of the styles and
            // tools headers, and the -2 of the first header, compare as text.
            bar.add(c.isHeader() ? "#" + c.getHeader() : c.getKey());
        }
        int st = R.drawable.hls_styles, to = R.drawable.hls_tools;
        // Twenty entries: the -2 header, labelled "Ad" while ads are on, then the styles header,
        // Recent and eight categories, then the tools header and seven tools.
        assertEquals(List.of("#-2", "#" + st, "Recent", "Hair", "Hat", "Glasses", "Lip", "Beard", "Ear", "Hand", "Tattoo", "Other",
                "#" + to, "Text", "Arrow", "Frame", "Filter", "Effect", "MY", "Shape"), bar);
        assertEquals(20, a.recyclerView.getAdapter().getItemCount());
        assertEquals("Ad", ((TextView) at(a, 0).findViewById(R.id.c_label)).getText().toString());

        // Setting adsRemoved before a new start leaves the ad header out, so the styles header
        // comes first.
        AdsConfig.adsRemoved = true;
        assertEquals(st, start().categories.get(0).getHeader());
    }

    @Test
    public void pickedItemIsAddedAndMovesToTheFrontOfRecentOnce() throws Exception {
        Photo_Activity a = start();
        entry(a, "Hair").performClick();
        idle();
        List<PhotoItem> hair = CategoryHelper.findCategory("Hair", a.categories).getItems();
        // Clicking an unlocked category opens previewDialog, whose grid adapter holds that
        // category's own PhotoItem instances in the same order.
        GridView grid = a.previewDialog.findViewById(R.id.c_grid);
        assertTrue(a.previewDialog.isShowing());
        assertEquals(hair.size(), grid.getAdapter().getCount());
        assertSame(hair.get(1), grid.getAdapter().getItem(1));
        pick(0);
        // A picked style is scaled to three quarters of screenWidth; with a screenWidth of 480 the
        // layer bitmap is 360 wide.
        assertEquals(a.screenWidth * 3 / 4, bitmap(layer(a, 1)).getWidth());
        Thread.sleep(5);
        pick(1);
        Thread.sleep(5);
        pick(0);
        // Picks 0, 1, 0 add three layers but store only two recent rows: the repeated item 0 is
        // kept once and comes first, so both the stored list and recentItems read item 0, then
        // item 1.
        layer(a, 3);
        assertEquals(2, a.notePhotoBox.count());
        List<PhotoItem> stored = NotePhotoLoader.load(a.notePhotoBox, "Recent");
        assertEquals(hair.get(0).getUrlThuml(), stored.get(0).getUrlThuml());
        assertEquals(hair.get(1).getUrlThuml(), stored.get(1).getUrlThuml());
        assertEquals(List.of(hair.get(0), hair.get(1)), a.recentItems);
    }

    @Test
    public void longPressAddsARandomItemAndRecentSurvivesARestart() throws Exception {
        Photo_Activity a = start();
        // A long press on the empty Recent entry adds nothing, since layer(a, 1) below finds
        // exactly one layer, and a click on it only shows a toast.
        entry(a, "Recent").performLongClick();
        entry(a, "Recent").performClick();
        assertEquals("The recent list is empty", ShadowToast.getTextOfLatestToast());
        // A long press on a category adds one of its items at random without a dialog; here the
        // URL comes from the Ear asset folder, and the item becomes the first recent entry.
        entry(a, "Ear").performLongClick();
        layer(a, 1);
        assertTrue(a.recentItems.get(0).getUrlThuml().startsWith("file:///android_asset/Ear/"));

        // A second activity reads the recent list back from storage, so its first URL matches, and
        // a long press on Recent then adds a layer from that list.
        Photo_Activity b = start();
        assertEquals(a.recentItems.get(0).getUrlThuml(), b.recentItems.get(0).getUrlThuml());
        entry(b, "Recent").performLongClick();
        layer(b, 1);
    }

    @Test
    public void lockedCategoriesUnlockByRewardedVideos() throws Exception {
        SPref pref = new SPref(RuntimeEnvironment.getApplication());
        // Both categories are stored as locked before start; Hair unlocks after one rewarded
        // video, Tattoo only after a count of them.
        pref.set("Hair", false);
        pref.set("Tattoo", false);
        Photo_Activity a = start();
        CategoryItem hair = CategoryHelper.findCategory("Hair", a.categories);
        entry(a, "Hair").performClick();
        idle();
        assertTrue(a.rewardDialog.isShowing());
        // With noFill set, watching shows the c_no_ad message in the same dialog instead of
        // closing it.
        RewardedAd.noFill = true;
        click(R.id.c_watch);
        assertEquals(a.getString(R.string.c_no_ad), ((TextView) a.rewardDialog.findViewById(R.id.c_message)).getText().toString());
        click(R.id.c_cancel);
        RewardedAd.noFill = false;
        entry(a, "Hair").performClick();
        assertEquals(a.getString(R.string.c_unlock_message), ((TextView) a.rewardDialog.findViewById(R.id.c_message)).getText().toString());
        // A watch that loads but grants no reward closes the dialog and leaves Hair locked, with
        // no preview opened and its bar entry still at half opacity.
        click(R.id.c_watch);
        assertFalse(a.rewardDialog.isShowing());
        assertFalse(hair.isUnlocked());
        assertNull(a.previewDialog);
        assertEquals(0.5f, entry(a, "Hair").getAlpha(), 0);

        // Once the reward is granted, the unlock is stored in SPref under the category title, the
        // entry returns to full opacity and the preview opens at once with every Hair item.
        RewardedAd.earnReward = true;
        entry(a, "Hair").performClick();
        click(R.id.c_watch);
        assertTrue(hair.isUnlocked() && pref.getBoolean("Hair", false));
        assertEquals(1f, entry(a, "Hair").getAlpha(), 0);
        assertTrue(a.previewDialog.isShowing());
        assertEquals(hair.getItems().size(), ((GridView) a.previewDialog.findViewById(R.id.c_grid)).getAdapter().getCount());

        entry(a, "Tattoo").performClick();
        idle();
        // Tattoo gets a CountUnlockDialog: with earnReward still set, four rewarded watches leave
        // it open and the stored flag false, and the fifth closes it, unlocks Tattoo and opens a
        // preview of three items.
        CountUnlockDialog c = (CountUnlockDialog) ShadowDialog.getLatestDialog();
        for (int i = 0; i < 4; i++) {
            click(R.id.c_watch);
        }
        assertTrue(c.isShowing());
        assertFalse(pref.getBoolean("Tattoo", true));
        click(R.id.c_watch);
        assertFalse(c.isShowing());
        assertTrue(CategoryHelper.findCategory("Tattoo", a.categories).isUnlocked());
        assertEquals(3, ((GridView) a.previewDialog.findViewById(R.id.c_grid)).getAdapter().getCount());
    }

    @Test
    public void toolItemsAreAddedAtTheirSizesAndMyAddsAPickedPhoto() throws Exception {
        Photo_Activity a = start();
        entry(a, "Arrow").performLongClick();
        idle();
        // A long press on a tool opens an ItemPickerDialog instead of adding an item at random,
        // and picking from it closes it.
        assertTrue(ShadowDialog.getLatestDialog() instanceof ItemPickerDialog);
        pick(0);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // Tools are added at their own sizes: an arrow is a quarter of screenWidth wide, a frame
        // matches the panel in both dimensions, and a text item is half of screenWidth wide.
        assertEquals(a.screenWidth / 4, bitmap(layer(a, 1)).getWidth());
        entry(a, "Frame").performLongClick();
        pick(1);
        Bitmap frame = bitmap(layer(a, 2));
        assertEquals(a.panel.getWidth(), frame.getWidth());
        assertEquals(a.panel.getHeight(), frame.getHeight());
        entry(a, "Text").performLongClick();
        pick(0);
        assertEquals(a.screenWidth / 2, bitmap(layer(a, 3)).getWidth());

        // MY starts a GET_CONTENT picker for a result and sets AppFlags.skipOpenAd while the
        // picker is away; receiving the result clears the flag again.
        entry(a, "MY").performClick();
        Intent i = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, i.getAction());
        assertTrue(AppFlags.skipOpenAd);
        // A 30 by 20 PNG returned as the result's data becomes the fourth layer at its own 30
        // pixel width.
        File png = File.createTempFile("picked", ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(30, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(a).receiveResult(i, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        assertFalse(AppFlags.skipOpenAd);
        assertEquals(30, bitmap(layer(a, 4)).getWidth());
        entry(a, "MY").performClick();
        i = shadowOf(a).getNextStartedActivityForResult().intent;
        // A zero-byte file cannot be decoded, so the result shows "Get photo failed" and the layer
        // count stays at 4.
        shadowOf(a).receiveResult(i, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(File.createTempFile("empty", ".png"))));
        assertEquals("Get photo failed", ShadowToast.getTextOfLatestToast());
        assertEquals(4, a.listItem.size());
    }

    @Test
    public void layersAreListedDraggedAndSaved() throws Exception {
        Photo_Activity a = start();
        View save = a.findViewById(R.id.c_save);
        // Save starts disabled while the panel has no layers.
        assertFalse(save.isEnabled());
        entry(a, "Frame").performLongClick();
        pick(0);
        MyPhoto frame = layer(a, 1);
        entry(a, "Arrow").performLongClick();
        pick(0);
        MyPhoto arrow = layer(a, 2);
        RecyclerView layers = a.findViewById(R.id.c_layers);
        idle();
        // The layers list shows one row per layer, and clicking the first row selects the frame,
        // which was the first layer added.
        assertEquals(2, layers.getChildCount());
        layers.getChildAt(0).performClick();
        assertSame(frame, a.curentImg);

        // At (5, 5) both layers lie under the finger; the later-added arrow is selected over the
        // full-panel frame and moves by exactly the drag distance.
        drag(a.panel, 5, 5, 30, 40);
        assertSame(arrow, a.curentImg);
        assertArrayEquals(new float[]{30, 40}, moved(arrow), 0);
        // Near the bottom-right corner only the full-panel frame is under the finger, so the frame
        // is selected and moved by -10, 0 while the arrow keeps 30, 40.
        drag(a.panel, a.panel.getWidth() - 5, a.panel.getHeight() - 5, -10, 0);
        assertSame(frame, a.curentImg);
        assertArrayEquals(new float[]{-10, 0}, moved(frame), 0);
        assertArrayEquals(new float[]{30, 40}, moved(arrow), 0);

        // Edits enable save; saving writes a PNG the size of the panel to the public Pictures
        // folder and disables the button until the next change.
        assertTrue(save.isEnabled());
        save.performClick();
        assertFalse(save.isEnabled());
        File[] saved = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).listFiles();
        Bitmap png = BitmapFactory.decodeStream(new FileInputStream(saved[0]));
        assertEquals(a.panel.getWidth(), png.getWidth());
        assertEquals(a.panel.getHeight(), png.getHeight());
        // Any further drag counts as a change and enables save again.
        drag(a.panel, 5, 5, 1, 1);
        assertTrue(save.isEnabled());
    }
}
