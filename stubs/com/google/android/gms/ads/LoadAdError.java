/*
 * Stand-in for the Google Mobile Ads SDK (not served by any registry): the error a failed load
 * hands on.
 */
package com.google.android.gms.ads;

/**
 * Holds only a message, unlike the SDK's LoadAdError, which also has a code, a domain and response
 * info.
 */
public class LoadAdError extends AdError {
    public LoadAdError(String message) {
        super(message);
    }
}
