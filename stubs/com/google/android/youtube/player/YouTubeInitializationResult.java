package com.google.android.youtube.player;

/**
 * Stands in for the YouTube Android Player API's YouTubeInitializationResult (not served): why a
 * player could not be made. The stand-in's player is always made, so it names no reason.
 */
public enum YouTubeInitializationResult {
}
