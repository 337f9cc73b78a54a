/*
 * Robolectric tests cover WallpaperActivity's grid of Wall_Funny images, setting one of them as
 * the system wallpaper, and Dialog_VideoAd, which picks an app from a tab-separated list and plays
 * its video. An image is identified by comparing the top-left pixel a view shows with the same
 * pixel decoded from the asset, and await() polls because the image loader delivers its results
 * from other threads. With a lazily created application, start() sets the appcenter property
 * before the first getApplication() call creates the app, then clears it so that later builds do
 * not see it.
 */
package com.main;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.*;

import com.data.Wall_Funny;
import com.dialog.Dialog_VideoAd;
import com.dormeza.woman.hairstyles.R;
import com.funtion.SPref;
import com.google.android.youtube.player.YouTubePlayerView;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class WallpaperVideoAdTest {
    // Picasso decodes on its own threads and answers through the main looper.
    static void await(BooleanSupplier done) throws Exception {
        // At most 250 rounds of 20 ms, about five seconds, each idling the main looper and
        // stopping early once done holds; the final assert reports a timeout.
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    static int colour(String url) throws Exception {
        // Strips the asset URL prefix to get the path that AssetManager opens.
        String asset = url.substring("file:///android_asset/".length());
        return BitmapFactory.decodeStream(RuntimeEnvironment.getApplication().getAssets().open(asset)).getPixel(0, 0);
    }

    static int shown(ImageView v) {
        return ((BitmapDrawable) v.getDrawable()).getBitmap().getPixel(0, 0);
    }

    static GridView grid() {
        // A new activity is built for each test and the looper is idled so the grid's adapter lays
        // out its cells.
        WallpaperActivity a = Robolectric.buildActivity(WallpaperActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return a.findViewById(R.id.wallpaper_grid);
    }

    @Test
    public void gridShowsWallFunnyImages() throws Exception {
        GridView grid = grid();
        int n = Wall_Funny.init().size();
        // Every catalogue image gets a cell, and the grid lays out all of them at once.
        assertEquals(n, grid.getChildCount());
        for (int i = 0; i < n; i++) {
            ImageView cell = (ImageView) grid.getChildAt(i);
            int want = colour(Wall_Funny.init().get(i).getUrl());
            // Each cell is checked against its own catalogue entry, which also shows the cells are
            // in catalogue order.
            await(() -> cell.getDrawable() instanceof BitmapDrawable && shown(cell) == want);
        }
    }

    @Test
    public void tapSetsWallpaperAndToasts() throws Exception {
        GridView grid = grid();
        grid.performItemClick(grid.getChildAt(2), 2, 2);
        // Setting the wallpaper ends with the toast, so the test waits for the toast before it
        // reads the wallpaper.
        await(() -> ShadowToast.getLatestToast() != null);
        WallpaperManager wm = WallpaperManager.getInstance(grid.getContext());
        assertEquals(colour(Wall_Funny.init().get(2).getUrl()),
                shadowOf(wm).getBitmap(WallpaperManager.FLAG_SYSTEM).getPixel(0, 0));
        assertEquals(grid.getContext().getString(R.string.wallpaper_set), ShadowToast.getTextOfLatestToast());
    }

    static final String ICON = "file:///android_asset/WallFunny/f (4).png";

    static String app(String pkg, String video) {
        // One line per app with five tab-separated columns: the package, "id." plus the package,
        // the display name, the icon URL and the video id; app("a", "v") gives a, id.a, Name a,
        // ICON and v.
        return String.join("\t", pkg, "id." + pkg, "Name " + pkg, ICON, video) + "\n";
    }

    /** The app starts (lazily, as the program starts) with the setting naming a file of these apps; none: no setting. */
    static Dialog_VideoAd start(String... apps) throws Exception {
        // Cleared first, so a call with no apps leaves no setting at all.
        System.clearProperty("appcenter");
        if (apps.length > 0) {
            File file = File.createTempFile("apps", ".tsv");
            Files.writeString(file.toPath(), String.join("", apps));
            System.setProperty("appcenter", file.getPath());
        }
        PackageInfo info = new PackageInfo();
        info.packageName = "com.installed";
        // Installing com.installed marks that package as present, and this getApplication() call
        // is also what creates the application while the property is set.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
        System.clearProperty("appcenter");
        return Robolectric.buildActivity(Dialog_VideoAd.class).setup().get();
    }

    @Test
    public void videoAdClosesWithoutAppCenter() throws Exception {
        // Without the setting there is no candidate, and the activity finishes during setup.
        assertTrue(start().isFinishing());
    }

    @Test
    public void videoAdClosesWithoutCandidate() throws Exception {
        // Empty and "null" video ids and an already installed package are all left out, so nothing
        // remains and the activity finishes.
        assertTrue(start(app("a", ""), app("b", "null"), app("c", ""), app("com.installed", "v")).isFinishing());
    }

    @Test
    public void videoAdPlaysChosenAppAndOpensItsStorePage() throws Exception {
        // Only com.one and com.two qualify, so the player plays one of their videos, and the
        // package is inferred from the chosen video id.
        Dialog_VideoAd a = start(app("com.installed", "v0"), app("com.one", "v1"), app("com.two", "v2"), app("x", ""));
        assertFalse(a.isFinishing());
        YouTubePlayerView.Player player = ((YouTubePlayerView) a.findViewById(R.id.youtube_player)).player;
        assertTrue(player.playing);
        String pkg = player.videoId.equals("v1") ? "com.one" : "com.two";
        assertTrue(Arrays.asList("v1", "v2").contains(player.videoId));
        assertEquals("Name " + pkg, ((TextView) a.findViewById(R.id.name1)).getText().toString());
        // The description is one of five fixed lines.
        assertTrue(Arrays.asList("Google play editor choice", "Game of the year", "Recommend for you",
                "Your friends also play", "Free for today").contains(((TextView) a.findViewById(R.id.tvwDes)).getText().toString()));
        Button install = a.findViewById(R.id.dialog_positive);
        assertEquals("INSTALL", install.getText().toString());
        // INSTALL starts an ACTION_VIEW intent whose id query parameter is the chosen package.
        install.performClick();
        Intent store = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(pkg, store.getData().getQueryParameter("id"));
        ImageView icon = a.findViewById(R.id.imgad1);
        int want = colour(ICON);
        // The icon loads asynchronously from the app's icon URL.
        await(() -> icon.getDrawable() instanceof BitmapDrawable && shown(icon) == want);
    }

    @Test
    public void videoAdCheckboxStoresInverse() throws Exception {
        Dialog_VideoAd a = start(app("com.one", "v1"));
        CheckBox box = a.findViewById(R.id.cb1);
        SPref pref = new SPref(a);
        // The box stores the inverse of its checked state under KEY_DIALOGVIDEOAD, so checking
        // writes false and unchecking writes true.
        box.setChecked(true);
        assertFalse(pref.getBoolean("KEY_DIALOGVIDEOAD", true));
        box.setChecked(false);
        assertTrue(pref.getBoolean("KEY_DIALOGVIDEOAD", false));
    }
}
