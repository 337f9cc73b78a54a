/*
 * Sets up app-wide storage and state when the process starts, then tries to show an app open ad
 * each time the app comes to the foreground. onCreate prepares ObjectBox, CommonStore and
 * AppFlags, subscribes this object to process lifecycle and activity callbacks, and creates the ad
 * manager. onActivityStarted records the activity in front, and the process ON_START event hands
 * that activity to showAdIfAvailable. The manager holds at most one loaded ad, and lastAdLoadTime
 * marks when it arrived. A missing or expired ad starts a load instead of a show, and dismissal or
 * a failure to show clears the ad and loads the next one.
 */
package com.main;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import com.appstore.AppCenter;
import com.appstore.CommonStore;
import com.dormeza.woman.hairstyles.R;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

import data.AppFlags;

import utils.AdsConfig;
import utils.ObjectBoxHelper;

public class MApplication extends MultiDexApplication implements Application.ActivityLifecycleCallbacks, LifecycleObserver {

    /**
     * The activity an ad will be shown over; set only in onActivityStarted and never while an ad
     * is on screen.
     */
    private Activity currentActivity;
    private AppOpenAdManager adManager;
    /**
     * Wall-clock milliseconds of the last successful load, set in onAdLoaded; it stays 0 until
     * then, so isLoadTimeValid is false before any ad has loaded.
     */
    public long lastAdLoadTime = 0;

    // A loaded ad is only used while it is less than four hours old.
    private boolean isLoadTimeValid() {
        return new Date().getTime() - lastAdLoadTime < 14400000L;
    }


    /**
     * An inner class so it can use the outer getString, lastAdLoadTime and isLoadTimeValid.
     */
    private class AppOpenAdManager {
        /**
         * The single loaded ad, or null when none is loaded or after it has been shown or has
         * failed to show.
         */
        private AppOpenAd ad = null;
        /**
         * Guards against a second request while one is in flight.
         */
        private boolean isLoadingAd = false;
        /**
         * Read by onActivityStarted as well as here, so the ad's own full-screen activity is not
         * taken as currentActivity.
         */
        private boolean isShowingAd = false;

        /**
         * A stale ad counts as unavailable even though it is not null; for example, one loaded
         * five hours ago returns false, so the next foreground reloads instead of showing it.
         */
        private boolean isAdAvailable() {
            return ad != null && isLoadTimeValid();
        }

        private void loadAd(Context context) {
            if (AdsConfig.adsRemoved) {
                return;
            }

            // Do not load ad if there is an unused ad or one is already loading.
            if (isLoadingAd || isAdAvailable()) {
                return;
            }

            String adUnitId = getString(R.string.admob_openad);
            // Set before the asynchronous request so a call arriving before the callback returns
            // at the check above.
            isLoadingAd = true;

            AppOpenAd.load(
                    context,
                    adUnitId,
                    new AdRequest.Builder().build(),
                    new AppOpenAd.AppOpenAdLoadCallback() {
                        @Override
                        public void onAdLoaded(AppOpenAd ad) {
                            // The qualified name is needed because the callback parameter shadows
                            // the field.
                            AppOpenAdManager.this.ad = ad;
                            isLoadingAd = false;
                            lastAdLoadTime = new Date().getTime();
                        }

                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            Log.d("AppOpenAdManager", loadAdError.getMessage());
                            // Clearing the flag lets the next foreground event retry the load.
                            isLoadingAd = false;
                        }
                    });
        }


        public void showAdIfAvailable(Activity activity) {
            if (AdsConfig.adsRemoved) {
                return;
            }

            // Checked after adsRemoved and before any loading, so while the flag is set neither a
            // show nor a load happens.
            if (AppFlags.skipOpenAd) {
                return;
            }

            // If the app open ad is already showing, do not show the ad again.
            if (isShowingAd) {
                Log.d("AppOpenAdManager", "The app open ad is already showing.");
                return;
            }

            // If the app open ad is not available yet, load the ad.
            if (!isAdAvailable()) {
                Log.d("AppOpenAdManager", "The app open ad is not ready yet.");
                // This foreground gets no ad; the load only prepares one for a later foreground
                // event.
                loadAd(MApplication.this);
                return;
            }

            // The callback is attached before show so that dismissal or failure always resets the
            // state and starts the next load.
            ad.setFullScreenContentCallback(
                    new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // Called when fullscreen content is dismissed.
                            // Set the reference to null so isAdAvailable() returns false.
                            Log.d("AppOpenAdManager", "Ad dismissed fullscreen content.");
                            ad = null;
                            isShowingAd = false;

                            // Reloading right away keeps an ad ready for the next return to the
                            // foreground.
                            loadAd(activity);
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            // Called when fullscreen content failed to show.
                            // Set the reference to null so isAdAvailable() returns false.
                            Log.d("AppOpenAdManager", adError.getMessage());
                            ad = null;
                            isShowingAd = false;

                            loadAd(activity);
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            // Called when fullscreen content is shown.
                            Log.d("AppOpenAdManager", "Ad showed fullscreen content.");
                        }
                    });
            // Set before show so the ad activity's start does not replace currentActivity.
            isShowingAd = true;
            ad.show(activity);
        }
    }


    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        // While an ad is showing, the activity that starts is the ad's own, so it is skipped.
        if (!adManager.isShowingAd) {
            currentActivity = activity;
        }
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {

    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {

    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {

    }

    @Override
    public void onCreate() {
        super.onCreate();
        MultiDex.install(this);
        ObjectBoxHelper.init(this);
        CommonStore.appCenter = AppCenter.fromSetting();

        AppFlags.started = true;

        // The process lifecycle's ON_START drives onMoveToForeground when the app as a whole
        // returns to the foreground.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        registerActivityLifecycleCallbacks(this);
        // The activity callbacks and the process ON_START handler both read adManager; they only
        // fire once activities start, after onCreate has returned.
        adManager = new AppOpenAdManager();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    protected void onMoveToForeground() {
        adManager.showAdIfAvailable(currentActivity);
    }
}
