/*
 * Turns player viewport callbacks into analytics events. Each reporting callback picks an event
 * hash resource, adds identifier, type, name and duration parameters plus, for most of them, an
 * action string, and then sends the event. The percent parameter is not the raw progress but a
 * bucket from getPercentBucket. Every event hard-codes the type "filme", and the two no-op
 * callbacks send nothing.
 */
package br.com.prisavex.selfcare.features.skyPlay.player.analytics;

import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.analytics.EventTracker;

import br.com.prisavex.skyplayer.player.ViewportListener;
import br.com.prisavex.skyplayer.player.track.MediaInfo2;

public class AnalyticsPlayerListener implements ViewportListener {

    /**
     * Each reporting callback builds its event on this tracker, chaining from setHashFromResource
     * through to send.
     */
    private EventTracker analytics;

    public AnalyticsPlayerListener(EventTracker analytics) {
        this.analytics = analytics;
    }

    /**
     * Like every reporting callback, this sends totalTimeMinutes as its decimal string and the
     * percent bucket through putStringParam, the one parameter not passed through
     * putResourceLowercase.
     */
    @Override
    public void onSizeChanged(MediaInfo2 mediaInfo2, int totalTimeMinutes, int currentTimeMinutes,
            float totalTimePercentage) {
        // The identifier parameter receives the MediaInfo2 title and the name parameter receives
        // its poster url, lowercased before it is passed on. The same pairing repeats in every
        // reporting callback.
        String videoId = mediaInfo2.getTitle();
        String videoName = mediaInfo2.getPosterUrl();
        // Interact event with action "voltar"; currentTimeMinutes is not sent.
        analytics.setHashFromResource(R.string.gtm_skyplay_player_interact)
                .putResourceLowercase(R.string.gtm_skyplay_player_identifier_param, videoId, 21)
                .putResourceLowercase(R.string.gtm_skyplay_player_type_param, "filme", 22)
                .putResourceLowercase(R.string.gtm_skyplay_player_name_param,
                        videoName.toLowerCase(), 25)
                .putResourceLowercase(R.string.gtm_skyplay_player_duration_param,
                        String.valueOf(totalTimeMinutes), 32)
                .putResourceLowercase(R.string.gtm_skyplay_player_action_param, "voltar", 33)
                .putStringParam(R.string.gtm_skyplay_player_percent_param,
                        String.valueOf(getPercentBucket(totalTimePercentage))).send();
    }

    @Override
    public void onNamedSizeChanged(String s, MediaInfo2 mediaInfo2, int totalTimeMinutes,
            int currentTimeMinutes, float totalTimePercentage) {
        //No-op
    }

    @Override
    public void onSizeAnimated(MediaInfo2 mediaInfo2, int totalTimeMinutes, int currentTimeMinutes,
            float totalTimePercentage) {
        String videoId = mediaInfo2.getTitle();
        String videoName = mediaInfo2.getPosterUrl();
        // Play event, the only one sent without an action parameter.
        analytics.setHashFromResource(R.string.gtm_skyplay_player_play_event)
                .putResourceLowercase(R.string.gtm_skyplay_player_identifier_param, videoId, 21)
                .putResourceLowercase(R.string.gtm_skyplay_player_type_param, "filme", 22)
                .putResourceLowercase(R.string.gtm_skyplay_player_name_param,
                        videoName.toLowerCase(), 25)
                .putResourceLowercase(R.string.gtm_skyplay_player_duration_param,
                        String.valueOf(totalTimeMinutes), 32)
                .putStringParam(R.string.gtm_skyplay_player_percent_param,
                        String.valueOf(getPercentBucket(totalTimePercentage))).send();
    }

    @Override
    public void onSizeCleared(MediaInfo2 mediaInfo2, int totalTimeMinutes, int currentTimeMinutes,
            float totalTimePercentage) {
        //No-op
    }

    @Override
    public void onSizeScaled(MediaInfo2 mediaInfo2, int totalTimeMinutes, int currentTimeMinutes,
            float totalTimePercentage, float currentScalePercentage) {
        String videoId = mediaInfo2.getTitle();
        String videoName = mediaInfo2.getPosterUrl();
        // Interact event with action "confirmar-4g"; currentScalePercentage is not used.
        analytics.setHashFromResource(R.string.gtm_skyplay_player_interact)
                .putResourceLowercase(R.string.gtm_skyplay_player_identifier_param, videoId, 21)
                .putResourceLowercase(R.string.gtm_skyplay_player_type_param, "filme", 22)
                .putResourceLowercase(R.string.gtm_skyplay_player_name_param,
                        videoName.toLowerCase(), 25)
                .putResourceLowercase(R.string.gtm_skyplay_player_duration_param,
                        String.valueOf(totalTimeMinutes), 32)
                .putResourceLowercase(R.string.gtm_skyplay_player_action_param, "confirmar-4g", 33)
                .putStringParam(R.string.gtm_skyplay_player_percent_param,
                        String.valueOf(getPercentBucket(totalTimePercentage))).send();
    }

    @Override
    public void onSizeFixed(MediaInfo2 mediaInfo2, int totalTimeMinutes, int currentTimeMinutes,
            float totalTimePercentage) {
        String videoId = mediaInfo2.getTitle();
        String videoName = mediaInfo2.getPosterUrl();
        // Interact event with action "play", unlike onSizeAnimated, which sends the separate play
        // event hash.
        analytics.setHashFromResource(R.string.gtm_skyplay_player_interact)
                .putResourceLowercase(R.string.gtm_skyplay_player_identifier_param, videoId, 21)
                .putResourceLowercase(R.string.gtm_skyplay_player_type_param, "filme", 22)
                .putResourceLowercase(R.string.gtm_skyplay_player_name_param,
                        videoName.toLowerCase(), 25)
                .putResourceLowercase(R.string.gtm_skyplay_player_duration_param,
                        String.valueOf(totalTimeMinutes), 32)
                .putResourceLowercase(R.string.gtm_skyplay_player_action_param, "play", 33)
                .putStringParam(R.string.gtm_skyplay_player_percent_param,
                        String.valueOf(getPercentBucket(totalTimePercentage))).send();
    }

    @Override
    public void onSizeFixedScaled(MediaInfo2 mediaInfo2, int totalTimeMinutes,
            int currentTimeMinutes, float totalTimePercentage, float currentScalePercentage) {
        String videoId = mediaInfo2.getTitle();
        String videoName = mediaInfo2.getPosterUrl();
        // Exit event, the only callback that reports currentTimeMinutes. It sends the watched
        // minutes in place of an action and passes the same 33 that the other events pass with
        // their action.
        analytics.setHashFromResource(R.string.gtm_skyplay_player_exit_event)
                .putResourceLowercase(R.string.gtm_skyplay_player_identifier_param, videoId, 21)
                .putResourceLowercase(R.string.gtm_skyplay_player_type_param, "filme", 22)
                .putResourceLowercase(R.string.gtm_skyplay_player_name_param,
                        videoName.toLowerCase(), 25)
                .putResourceLowercase(R.string.gtm_skyplay_player_duration_param,
                        String.valueOf(totalTimeMinutes), 32)
                .putResourceLowercase(R.string.gtm_skyplay_player_watched_param,
                        String.valueOf(currentTimeMinutes), 33)
                .putStringParam(R.string.gtm_skyplay_player_percent_param,
                        String.valueOf(getPercentBucket(totalTimePercentage))).send();
    }

    @Override
    public void onSizeScaledReset(MediaInfo2 mediaInfo2, int totalTimeMinutes,
            int currentTimeMinutes, float totalTimePercentage, float currentScalePercentage) {
        String videoId = mediaInfo2.getTitle();
        String videoName = mediaInfo2.getPosterUrl();
        // Interact event with action "legenda"; currentScalePercentage is not used.
        analytics.setHashFromResource(R.string.gtm_skyplay_player_interact)
                .putResourceLowercase(R.string.gtm_skyplay_player_identifier_param, videoId, 21)
                .putResourceLowercase(R.string.gtm_skyplay_player_type_param, "filme", 22)
                .putResourceLowercase(R.string.gtm_skyplay_player_name_param,
                        videoName.toLowerCase(), 25)
                .putResourceLowercase(R.string.gtm_skyplay_player_duration_param,
                        String.valueOf(totalTimeMinutes), 32)
                .putResourceLowercase(R.string.gtm_skyplay_player_action_param, "legenda", 33)
                .putStringParam(R.string.gtm_skyplay_player_percent_param,
                        String.valueOf(getPercentBucket(totalTimePercentage))).send();
    }

    @Override
    public void onSizeReset(MediaInfo2 mediaInfo2, int totalTimeMinutes, int currentTimeMinutes,
            float totalTimePercentage) {
        String videoId = mediaInfo2.getTitle();
        String videoName = mediaInfo2.getPosterUrl();
        // Interact event with action "pause".
        analytics.setHashFromResource(R.string.gtm_skyplay_player_interact)
                .putResourceLowercase(R.string.gtm_skyplay_player_identifier_param, videoId, 21)
                .putResourceLowercase(R.string.gtm_skyplay_player_type_param, "filme", 22)
                .putResourceLowercase(R.string.gtm_skyplay_player_name_param,
                        videoName.toLowerCase(), 25)
                .putResourceLowercase(R.string.gtm_skyplay_player_duration_param,
                        String.valueOf(totalTimeMinutes), 32)
                .putResourceLowercase(R.string.gtm_skyplay_player_action_param, "pause", 33)
                .putStringParam(R.string.gtm_skyplay_player_percent_param,
                        String.valueOf(getPercentBucket(totalTimePercentage))).send();
    }

    /**
     * Maps a progress percentage to the lower bound of its quarter, except that 95 and above count
     * as finished. For example, 24.9 gives 0, 25 gives 25, 74.99 gives 50, 94.9 gives 75 and 95
     * gives 100. Values below 0 give 0, values above 100 give 100, and NaN fails every comparison
     * and also gives 100.
     */
    private int getPercentBucket(float percent) {
        int per;
        if (percent < 25) {//Initial 0% range
            per = 0;
        } else if (percent < 50) {//25-50% range
            per = 25;
        } else if (percent < 75) {//50-75% range
            per = 50;
        } else if (percent < 95) {//75-95% range
            per = 75;
        } else {//FINISHED 95% range
            per = 100;
        }
        return per;
    }
}
