package com.google.android.youtube.player;

/**
 * Stands in for the YouTube Android Player API's YouTubePlayer (not served): the calls made on a
 * player and the listener that receives one.
 */
public interface YouTubePlayer {
    /**
     * Declares only four of the real player's calls; pause, seekTo, cueVideo and release, among
     * others, are missing here.
     */
    void loadVideo(String videoId);

    void setFullscreen(boolean fullscreen);

    void setShowFullscreenButton(boolean show);

    void play();

    interface Provider {
    }

    interface OnInitializedListener {
        void onInitializationSuccess(Provider provider, YouTubePlayer player, boolean wasRestored);

        void onInitializationFailure(Provider provider, YouTubeInitializationResult result);
    }
}
