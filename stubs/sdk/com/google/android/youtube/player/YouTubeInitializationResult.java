// Stand-in for the YouTube Android Player API's YouTubeInitializationResult (not served here): why
// the player could not start.
package com.google.android.youtube.player;

public enum YouTubeInitializationResult {
    SUCCESS,
    SERVICE_MISSING
}
