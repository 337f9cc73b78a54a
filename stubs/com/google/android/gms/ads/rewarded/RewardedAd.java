/*
 * Stand-in for the Google Mobile Ads SDK's rewarded video (not served by any registry): load hands
 * an ad to the callback, or fails when no ad is available; show tells the callback it is shown,
 * grants the reward only when a test's own call set earnReward, then tells it is dismissed.
 */
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

public class RewardedAd {
    /** Set only by tests: whether the watched video earns its reward. */
    public static boolean earnReward = false;
    /** Set only by tests: no ad can be loaded. */
    public static boolean noFill = false;

    private FullScreenContentCallback callback;

    public static void load(Context context, String adUnitId, AdRequest request, RewardedAdLoadCallback loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (noFill) {
                loadCallback.onAdFailedToLoad(new LoadAdError("No fill."));
            } else {
                loadCallback.onAdLoaded(new RewardedAd());
            }
        });
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void show(Activity activity, OnUserEarnedRewardListener listener) {
        // Reports shown, then the reward, then dismissed, all at once inside show(). The SDK
        // instead opens an ad activity and reports these later, as the user watches.
        callback.onAdShowedFullScreenContent();
        if (earnReward) {
            listener.onUserEarnedReward(new RewardItem());
        }
        callback.onAdDismissedFullScreenContent();
    }
}
