/*
 * Tests MApplication's ObjectBox store and app-open ad behaviour against a freshly reset process
 * lifecycle. Before each test, ProcessLifecycleOwner's internals and AppInitializer's singleton
 * are reset. The lazily created app and the startup provider then start as in a new process.
 * Helpers move plain activities to the foreground and background. Afterwards, static flags are
 * reset so no test leaks state into the next.
 */
package com.main;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.ReflectionHelpers.*;

import android.app.*;
import androidx.lifecycle.*;
import androidx.startup.*;
import com.bean.*;
import data.AppFlags;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;
import utils.*;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class MApplicationTest {
    /**
     * Holds every controller started in this test, so background can stop them all.
     */
    private final List<ActivityController<Activity>> started = new ArrayList<>();
    private MApplication app;

    // A new process: Robolectric keeps the lifecycle singletons, with earlier tests' apps and
    // activities; then the app (it opens the store) and the InitializationProvider start.
    @Before
    public void newProcess() {
        var owner = (ProcessLifecycleOwner) ProcessLifecycleOwner.get();
        // A new registry and zeroed counters make the owner behave as if no activity had ever
        // started.
        setField(owner, "registry", new LifecycleRegistry(owner));
        setField(owner, "startedCounter", 0);
        setField(owner, "resumedCounter", 0);
        // Marking pause and stop as already sent means the first start counts as a fresh return to
        // the foreground.
        setField(owner, "pauseSent", true);
        setField(owner, "stopSent", true);
        // Clearing the singleton makes InitializationProvider run its initializers again instead
        // of reusing an earlier test's instance.
        setStaticField(AppInitializer.class, "sInstance", null);
        // With LazyApplication on, this call is what creates the app, and so opens the store.
        app = (MApplication) RuntimeEnvironment.getApplication();
        Robolectric.setupContentProvider(InitializationProvider.class);
    }

    @After
    public void endProcess() {
        background();
        // The flags are static, so without this reset a test that sets them would change the next
        // test.
        AdsConfig.adsRemoved = false;
        AppFlags.skipOpenAd = false;
    }

    private Activity foreground() {
        var c = Robolectric.buildActivity(Activity.class).setup();
        started.add(c);
        idle();
        return c.get();
    }

    private void background() { // ON_STOP: 700 ms after the last stop
        for (var c : started) c.pause().stop();
        started.clear();
        // One second passes the 700 ms ON_STOP delay.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private Activity comeBack() {
        background();
        return foreground();
    }

    private static void idle() {
        shadowOf(getMainLooper()).idle();
    }

    private static Dialog shownAd() {
        var d = ShadowDialog.getLatestDialog();
        // Returns the latest dialog only if it is still showing, so a dismissed ad reads as null.
        return d != null && d.isShowing() ? d : null;
    }

    @Test
    public void photoComesBackWithEveryFieldAndIsFoundByThumbnail() throws Exception {
        var box = ObjectBoxHelper.get().boxFor(Note_Photo.class);
        var photo = new Note_Photo(7, "Recent", "t.png", "f.png", "Hair", 11, 5, new Date(1700000000123L), 1.5f);
        // Booleans become true, and resThuml and color get their name lengths, 8 and 5, so the
        // values differ from the defaults.
        for (Field f : Note_Photo.class.getDeclaredFields()) { // and what no constructor sets
            f.setAccessible(true);
            if (f.getType() == boolean.class) f.setBoolean(photo, true);
            if (f.getName().matches("resThuml|color")) f.setInt(photo, f.getName().length());
        }
        // A second row with a different thumbnail proves the query picks by urlThuml, not by
        // insertion order.
        box.put(new Note_Photo("Recent", "o.png"));
        box.put(photo);
        var back = box.query(PhotoProperties.urlThuml.equal("t.png")).build().findFirst();
        for (Field f : Note_Photo.class.getDeclaredFields()) {
            f.setAccessible(true);
            assertEquals(f.getName(), f.get(photo), f.get(back));
        }
        var d = back.getDescriptor();
        // The descriptor has to reflect the stored fields, including isNew from the booleans set
        // above.
        assertEquals("t.png f.png Hair 5 true",
                d.getUrlThuml() + " " + d.getUrlFull() + " " + d.getFolder() + " " + d.getType() + " " + d.isNew());
    }

    @Test
    public void firstForegroundLoadsNextShowsInActivityStartedLast() {
        // The first foreground only starts loading; no ad is shown yet.
        foreground();
        assertNull(shownAd());
        Activity last = comeBack();
        Dialog ad = shownAd();
        assertSame(last, ad.getOwnerActivity());
        foreground(); // started while the ad shows
        // An activity started while the ad shows must not become currentActivity.
        assertSame(last, getField(app, "currentActivity"));
        ad.dismiss();
        // Dismissing the ad lets the next one load, which the next comeBack shows.
        idle(); // the next one loads
        assertSame(comeBack(), shownAd().getOwnerActivity());
    }

    @Test
    public void noAdWhenRemovedSkippedOrOlderThanFourHours() {
        AdsConfig.adsRemoved = true;
        foreground();
        // Zero proves no load was started while ads were removed.
        assertEquals(0, app.lastAdLoadTime);
        AdsConfig.adsRemoved = false;
        comeBack(); // loads
        // Moving the load time back by 14,400,001 ms, one more than four hours, makes the loaded
        // ad too old to show.
        app.lastAdLoadTime -= 4 * 3600 * 1000L + 1;
        comeBack();
        assertNull(shownAd()); // too old
        // With skipOpenAd set, returning shows nothing, even though an ad is available again after
        // the expired one.
        AppFlags.skipOpenAd = true;
        comeBack();
        assertNull(shownAd());
        AppFlags.skipOpenAd = false;
        comeBack();
        assertNotNull(shownAd());
    }
}
