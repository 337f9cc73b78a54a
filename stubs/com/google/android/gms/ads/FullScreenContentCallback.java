/*
 * Stand-in for the Google Mobile Ads SDK (not served by any registry): what a full-screen ad tells
 * while it shows.
 */
package com.google.android.gms.ads;

/**
 * Lacks the SDK's onAdImpression and onAdClicked callbacks.
 */
public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }

    public void onAdShowedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }
}
