package com.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.startup.AppInitializer;
import androidx.startup.InitializationProvider;
import data.AppFlags;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;
import utils.AdsConfig;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class AppOpenAdTest {
    private final List<ActivityController<Activity>> started = new ArrayList<>();
    private MApplication app;

    // A new process, as a host starts one: Robolectric keeps library singletons between tests (and
    // every earlier test's MApplication observes the process lifecycle), so they start afresh here;
    // then the application is made and the manifest's InitializationProvider runs.
    @Before
    public void newProcess() {
        ProcessLifecycleOwner owner = (ProcessLifecycleOwner) ProcessLifecycleOwner.get();
        ReflectionHelpers.setField(owner, "registry", new LifecycleRegistry(owner));
        ReflectionHelpers.setField(owner, "startedCounter", 0);
        ReflectionHelpers.setField(owner, "resumedCounter", 0);
        ReflectionHelpers.setField(owner, "pauseSent", true);
        ReflectionHelpers.setField(owner, "stopSent", true);
        ReflectionHelpers.setStaticField(AppInitializer.class, "sInstance", null);
        app = (MApplication) RuntimeEnvironment.getApplication();
        Robolectric.setupContentProvider(InitializationProvider.class);
    }

    @After
    public void endProcess() {
        background();
        AdsConfig.adsRemoved = false;
        AppFlags.skipOpenAd = false;
    }

    private Activity foreground() {
        ActivityController<Activity> c = Robolectric.buildActivity(Activity.class).setup();
        started.add(c);
        shadowOf(Looper.getMainLooper()).idle();
        return c.get();
    }

    // ON_STOP comes 700 ms after the last activity stops
    private void background() {
        for (ActivityController<Activity> c : started) c.pause().stop();
        started.clear();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static Dialog shownAd() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() ? d : null;
    }

    @Test
    public void firstForegroundLoadsNextShowsInActivityStartedLast() {
        foreground();
        assertNull(shownAd());
        background();
        Activity last = foreground();
        Dialog ad = shownAd();
        assertSame(last, ad.getOwnerActivity());
        foreground(); // started while the ad shows: not taken as the current activity
        assertSame(last, ReflectionHelpers.getField(app, "currentActivity"));
        ad.dismiss();
        shadowOf(Looper.getMainLooper()).idle(); // dismissed: the next ad loads now
        background();
        Activity next = foreground();
        assertSame(next, shownAd().getOwnerActivity());
    }

    @Test
    public void noAdWhenRemovedSkippedOrOlderThanFourHours() {
        AdsConfig.adsRemoved = true;
        foreground();
        background();
        foreground();
        assertNull(shownAd());
        assertEquals(0, app.lastAdLoadTime);
        AdsConfig.adsRemoved = false;
        background();
        foreground(); // loads
        AppFlags.skipOpenAd = true;
        background();
        foreground();
        assertNull(shownAd());
        AppFlags.skipOpenAd = false;
        background();
        foreground();
        shownAd().dismiss(); // the kept ad showed; dismissing loads the next
        shadowOf(Looper.getMainLooper()).idle();
        app.lastAdLoadTime -= 4 * 3600 * 1000L + 1;
        background();
        foreground();
        assertNull(shownAd()); // too old: not shown, a new one loads
        background();
        foreground();
        assertNotNull(shownAd());
    }
}
