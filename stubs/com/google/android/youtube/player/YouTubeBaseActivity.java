package com.google.android.youtube.player;

import android.app.Activity;

/**
 * Stands in for the YouTube Android Player API's YouTubeBaseActivity (not served): the activity
 * a YouTubePlayerView lives in.
 */
public class YouTubeBaseActivity extends Activity {
}
