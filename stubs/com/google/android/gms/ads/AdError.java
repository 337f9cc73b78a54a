/*
 * Stand-in for the Google Mobile Ads SDK (not served by any registry): an error with a message.
 * getMessage() is the message.
 */
package com.google.android.gms.ads;

/**
 * Carries only a message, unlike the SDK's AdError, which also has a code and a domain.
 */
public class AdError {
    private final String message;

    public AdError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
