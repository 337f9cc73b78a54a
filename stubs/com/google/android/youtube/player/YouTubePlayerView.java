package com.google.android.youtube.player;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stands in for the YouTube Android Player API's YouTubePlayerView (not served): initialize hands
 * its listener a player that records the video it loads and whether it plays; nothing is shown.
 */
public class YouTubePlayerView extends FrameLayout implements YouTubePlayer.Provider {
    public Player player;

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void initialize(String developerKey, YouTubePlayer.OnInitializedListener listener) {
        // Always succeeds at once and ignores the developer key, whereas the real view binds to
        // the YouTube service asynchronously and may report a failure.
        player = new Player();
        listener.onInitializationSuccess(this, player, false);
    }

    public static class Player implements YouTubePlayer {
        public String videoId;
        public boolean playing;

        @Override
        public void loadVideo(String videoId) {
            this.videoId = videoId;
        }

        @Override
        public void setFullscreen(boolean fullscreen) {
        }

        @Override
        public void setShowFullscreenButton(boolean show) {
        }

        @Override
        public void play() {
            playing = true;
        }
    }
}
