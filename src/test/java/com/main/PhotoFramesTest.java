/*
 * Robolectric tests drive PhotoFramesItem_Activity: its delayed opening Hair dialog, the category
 * bar, frame picks and the bounded recent list, rewarded activation of inactive categories, the
 * recent file written on pause and its error counter, tool items, picked photos, and a picture
 * passed in the starting intent. Preferences are set through SPref before an activity is built,
 * and assertions read the activity's public fields such as categories, listItem, listRecent,
 * dialog_FrameMain and dialog_Setup. start() turns the opening dialog off first, so only the test
 * that checks the dialog has to wait for it.
 */
package com.main;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.bean.CategoryItem;
import com.dormeza.woman.hairstyles.R;
import com.data.ComonApp;
import com.funtion.SPref;
import com.google.android.gms.ads.rewarded.RewardedAd;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotoFramesTest {
    static final String HAIR = "file:///android_asset/HairWomen/w (";
    /**
     * A single SPref on the test application is shared by the tests and the activities they build,
     * so values set here are what an activity reads when it is created.
     */
    final SPref pref = new SPref(RuntimeEnvironment.getApplication());

    @After
    public void reset() {
        RewardedAd.earnReward = false;
    }

    static void idle() {
        // This runs only tasks that are already due; it never advances looper time.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static ActivityController<PhotoFramesItem_Activity> build(Intent i) {
        ActivityController<PhotoFramesItem_Activity> c = Robolectric.buildActivity(PhotoFramesItem_Activity.class, i).setup();
        idle();
        return c;
    }

    /** Started without the Hair dialog of the start. */
    PhotoFramesItem_Activity start(Intent i) {
        pref.set("KEY_SHOWFRAMES_START", false);
        return build(i).get();
    }

    static View entry(PhotoFramesItem_Activity a, String key) {
        // Walks the categories until a key matches; a key that is absent runs past the end and get
        // throws IndexOutOfBoundsException.
        int i = 0;
        while (!key.equals(a.categories.get(i).getKey())) i++;
        a.recyclerView.scrollToPosition(i);
        idle();
        return a.recyclerView.findViewHolderForAdapterPosition(i).itemView;
    }

    /** Picasso loads on its own threads: idles until the n-th layer is there; its bitmap. */
    static Bitmap layer(PhotoFramesItem_Activity a, int n) throws InterruptedException {
        // Polls up to 500 times at 10 ms, about five seconds, letting decoder threads finish and
        // idling so that their main-looper results are applied.
        for (int t = 0; t < 500 && a.listItem.size() < n; t++) {
            Thread.sleep(10);
            idle();
        }
        assertEquals(n, a.listItem.size());
        return ((BitmapDrawable) a.listItem.get(n - 1).getDrawable()).getBitmap();
    }

    static String title(android.app.Dialog d) {
        return ((TextView) d.findViewById(R.id.c_title)).getText().toString();
    }

    static GridView grid(android.app.Dialog d) {
        return d.findViewById(R.id.c_grid);
    }

    static List<String> recent(PhotoFramesItem_Activity a) {
        List<String> l = new ArrayList<>();
        // Reduces the recent list to thumbnail URLs, so that content and order compare as strings.
        a.listRecent.forEach(o -> l.add(o.getUrlThuml()));
        return l;
    }

    static Uri png(int w, int h) throws Exception {
        // Writes a blank ARGB PNG of the given size and returns its file URI, which is how the
        // tests feed picker results and starting intents.
        File f = File.createTempFile("pic", ".png");
        try (FileOutputStream out = new FileOutputStream(f)) {
            Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(f);
    }

    @Test
    public void hairDialogOpensAfterAboutOneAndAHalfSecondsUnlessTurnedOff() throws Exception {
        PhotoFramesItem_Activity off = start(null);
        // Clearing the default preferences leaves KEY_SHOWFRAMES_START unset, and this activity
        // still shows the dialog, so an unset key means the dialog is on.
        RuntimeEnvironment.getApplication().getSharedPreferences("com.dormeza.woman.hairstyles_preferences", 0).edit().clear().commit();
        PhotoFramesItem_Activity unset = build(null).get();
        ActivityController<PhotoFramesItem_Activity> closed = build(null);
        // This activity is paused, stopped and destroyed before the delay ends, and it never shows
        // the dialog.
        closed.pause().stop().destroy();
        assertNull(unset.dialog_FrameMain);
        // The delay is measured in real time, so the test sleeps past about 1.5 s and then idles
        // to run what has become due.
        Thread.sleep(1700);
        idle();
        // Only the activity with the preference unset shows the Hair dialog and the "Select a
        // frame" toast; a toast count of one shows that neither the turned-off nor the destroyed
        // activity raised one.
        assertTrue(unset.dialog_FrameMain.isShowing());
        assertEquals("Hair", title(unset.dialog_FrameMain));
        assertEquals("Select a frame", ShadowToast.getTextOfLatestToast());
        assertEquals(1, ShadowToast.shownToastCount());
        assertNull(off.dialog_FrameMain);
        assertNull(closed.get().dialog_FrameMain);
    }

    @Test
    public void barListsAdStylesRecentCategoriesToolsAndPhoto() {
        PhotoFramesItem_Activity a = start(null);
        List<String> bar = new ArrayList<>();
        for (CategoryItem c : a.categories) {
            bar.add(c.isHeader() ? "#" + c.getHeader() : c.getKey());
            // Every entry that is not a header carries a click listener.
            assertTrue(c.isHeader() || c.getListener() != null);
        }
        String st = "#" + R.drawable.hls_styles;
        // The styles header appears twice, before Recent and again after Hair, and the seven tools
        // follow the tools header.
        assertEquals(List.of("#-2", st, "Recent", "Hair", st, "Hat", "Glasses", "Lip", "Beard", "Ear", "Hand", "Tattoo", "Other",
                "#" + R.drawable.hls_tools, "Frame", "Effect", "Text", "Shape", "Photo", "Filter", "Arrow"), bar);
    }

    @Test
    public void pickedFrameIsAddedAtThreeQuartersAndLeadsRecentOnceUpToMax() throws Exception {
        PhotoFramesItem_Activity a = start(null);
        entry(a, "Hair").performClick();
        idle();
        GridView g = grid(a.dialog_FrameMain);
        // The Hair dialog lists all 149 entries of the women's hair catalogue.
        assertEquals(149, g.getCount());
        g.performItemClick(null, 0, 0);
        // A picked frame is three quarters of screenWidth wide.
        assertEquals(a.screenWidth * 3 / 4, layer(a, 1).getWidth());
        g.performItemClick(null, 1, 1);
        g.performItemClick(null, 0, 0);
        // Picks 0, 1, 0 leave two recent entries, newest first, with the repeat moved to the front
        // rather than duplicated: w (1), then w (2).
        assertEquals(List.of(HAIR + "1).png", HAIR + "2).png"), recent(a));
        // MAX_RECENT is read at pick time, because it is set after start; with a limit of 2, a
        // third distinct pick goes to the front and the oldest, w (2), is dropped.
        pref.set("MAX_RECENT", 2);
        g.performItemClick(null, 2, 2);
        assertEquals(List.of(HAIR + "3).png", HAIR + "1).png"), recent(a));
    }

    @Test
    public void longPressOnCategoryAddsOneOfItsItemsAtRandom() {
        PhotoFramesItem_Activity a = start(null);
        // A long press adds one random item from the category without a dialog and records it in
        // the recent list.
        entry(a, "Hair").performLongClick();
        assertEquals(1, a.listRecent.size());
        assertTrue(a.listRecent.get(0).getUrl().contains("HairWomen"));
    }

    @Test
    public void inactiveCategoryOpensRewardDialogAndTheRewardActivatesIt() {
        // Storing false for Glasses marks the category inactive before start.
        pref.set("Glasses", false);
        PhotoFramesItem_Activity a = start(null);
        entry(a, "Glasses").performClick();
        idle();
        assertTrue(a.dialog_Setup.isShowing());
        // The setup dialog previews every Glasses item, 88 in the catalogue, before the category
        // is unlocked.
        assertEquals(com.data.CenterStyle2.listStyle2Glass().size(), grid(a.dialog_Setup).getCount());
        // A long preview scrolls in the height left: the buttons show.
        View watch = a.dialog_Setup.findViewById(R.id.c_watch);
        // getGlobalVisibleRect returns false when a view is entirely clipped, so together with a
        // positive height this shows the button is on screen.
        assertTrue(watch.getHeight() > 0 && watch.getGlobalVisibleRect(new android.graphics.Rect()));
        // Without a reward, watching closes the dialog and changes nothing: Glasses stays false
        // and no frame dialog opens.
        watch.performClick();
        idle();
        assertFalse(a.dialog_Setup.isShowing());
        assertFalse(pref.getBoolean("Glasses", true));
        assertNull(a.dialog_FrameMain);

        entry(a, "Glasses").performClick();
        // earnReward is set after the dialog is open but before the click, since the reward is
        // decided when the video is watched.
        RewardedAd.earnReward = true;
        a.dialog_Setup.findViewById(R.id.c_watch).performClick();
        idle();
        // The reward stores true for Glasses and opens the frame dialog titled with the category
        // name.
        assertTrue(pref.getBoolean("Glasses", false));
        assertTrue(a.dialog_FrameMain.isShowing());
        assertEquals("Glasses", title(a.dialog_FrameMain));
    }

    @Test
    public void recentIsWrittenOnPauseAndReadBackOnTheNextStart() {
        pref.set("KEY_SHOWFRAMES_START", false);
        ActivityController<PhotoFramesItem_Activity> c = build(null);
        PhotoFramesItem_Activity a = c.get();
        entry(a, "Recent").performClick();
        assertEquals("The recent list is empty", ShadowToast.getTextOfLatestToast());
        entry(a, "Hair").performLongClick();
        entry(a, "Hair").performLongClick();
        List<String> urls = recent(a);
        // Pausing alone writes the recent file; the activity is neither stopped nor destroyed.
        c.pause();
        PhotoFramesItem_Activity b = start(null);
        // A fresh activity reads the two URLs back in the same order, and clicking Recent then
        // opens the frame dialog titled "Recent".
        assertEquals(urls, recent(b));
        entry(b, "Recent").performClick();
        idle();
        assertEquals("Recent", title(b.dialog_FrameMain));
    }

    @Test
    public void unreadableRecentFileIsCountedThenDeletedOnTheFourthFailure() throws Exception {
        // The recent file sits under external storage in Android/data/com.recent, with the name
        // given by ComonApp.getRecentFileName.
        File f = new File(Environment.getExternalStorageDirectory() + "/Android/data/com.recent/",
                ComonApp.getRecentFileName(RuntimeEnvironment.getApplication()));
        f.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write("not a list".getBytes());
        }
        // Each start that cannot read the file shows "Cannot load recent list.", begins with an
        // empty list, keeps the file and raises RecentLoadError by one, so three starts give 1, 2
        // and 3.
        for (int n = 1; n <= 3; n++) {
            assertEquals(0, start(null).listRecent.size());
            assertEquals(n, pref.getInt("RecentLoadError", 0));
            assertEquals("Cannot load recent list.", ShadowToast.getTextOfLatestToast());
            assertTrue(f.exists());
        }
        // The fourth failed start deletes the file, resets RecentLoadError to 0 and shows "Recent
        // list is reset.".
        start(null);
        assertFalse(f.exists());
        assertEquals(0, pref.getInt("RecentLoadError", -1));
        assertEquals("Recent list is reset.", ShadowToast.getTextOfLatestToast());
        // A list of anything but the recent list's items is not read.
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(f))) {
            out.writeObject(new ArrayList<>(List.of(new java.util.Date())));
        }
        // A serialized list of Date objects is rejected like unreadable bytes, so the counter,
        // which was just reset, reads 1.
        assertEquals(0, start(null).listRecent.size());
        assertEquals(1, pref.getInt("RecentLoadError", 0));
    }

    @Test
    public void toolsAddRandomItemsAndPhotoPicksAnImageAtFullOpacity() throws Exception {
        PhotoFramesItem_Activity a = start(null);
        // Long presses on tools add random items at tool sizes: a frame at half of screenWidth, an
        // arrow at a quarter.
        entry(a, "Frame").performLongClick();
        assertEquals(a.screenWidth / 2, layer(a, 1).getWidth());
        entry(a, "Arrow").performLongClick();
        assertEquals(a.screenWidth / 4, layer(a, 2).getWidth());

        entry(a, "Photo").performClick();
        Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        // The picked 30 by 20 PNG becomes the third layer at its own width, with full image alpha
        // of 255.
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(png(30, 20)));
        assertEquals(30, layer(a, 3).getWidth());
        assertEquals(255, a.listItem.get(2).getImageAlpha());

        // A null URI fails with the "Get photo failed" toast and adds no layer.
        a.addImage(null, 255);
        assertEquals("Get photo failed", ShadowToast.getTextOfLatestToast());
        assertEquals(3, a.listItem.size());
    }

    @Test
    public void pictureUriOfTheStartingIntentBecomesTheFirstLayer() throws Exception {
        PhotoFramesItem_Activity a = start(new Intent().setData(png(40, 24)));
        // The layer is already in listItem when start returns, and once it is decoded its 24 pixel
        // height matches the PNG.
        assertEquals(1, a.listItem.size());
        assertEquals(24, layer(a, 1).getHeight());
    }
}
