/*
 * Stand-in for the Google Mobile Ads SDK (not served by any registry): what a full-screen ad tells
 * while it shows. b() is "dismissed", e() is "shown".
 */
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void b() {
    }

    public void e() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }
}
