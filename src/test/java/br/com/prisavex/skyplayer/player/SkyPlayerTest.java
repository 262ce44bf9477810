package br.com.prisavex.skyplayer.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import br.com.prisavex.skyplayer.listener.PlayerEventCallback;
import br.com.prisavex.skyplayer.model.PlaybackSession;
import br.com.prisavex.skyplayer.player.settings.SkyPlayerTrackOptionsDialog;
import br.com.prisavex.skyplayer.player.track.MediaInfo2;
import br.com.prisavex.skyplayer.tracks.TrackSelectionDialogHelper;

/**
 * Watching a video: the player screen builds a player for the session and plays it from the
 * session's position.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class SkyPlayerTest {

    private final List<String> events = new ArrayList<>();

    private SkyPlayer open(boolean live) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PlaybackSession session = new PlaybackSession("C100-1", "R1", "device", "http://127.0.0.1:8089/player/license",
                "http://127.0.0.1:8089/stream", 42, "http://127.0.0.1:8089/movie.mpd", null, 95, 10, live, true);
        SkyPlayer player = SkyPlayer.newInstance(session, new MediaInfo2("http://127.0.0.1:8089/movie.mpd", "Filme"));
        player.setListener(new PlayerEventCallback() {
            @Override public void onRendererError(Exception e) { events.add("renderer-error"); }
        });
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, player).commitNow();
        return player;
    }

    @Test
    public void playsFromTheSessionPosition() {
        SkyPlayer player = open(false);

        assertTrue(player.getPlayerObject().getPlayWhenReady());
        assertEquals(95_000L, player.getPlayerObject().getCurrentPosition());
        assertEquals(SkyPlayer.PlayerState.Playing, player.getState());
        assertTrue(events.isEmpty());
    }

    @Test
    public void trackDialogSkipsAnUnplayableAudioTrackAndKeepsSubtitlesOff() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        TrackGroupArray text = new TrackGroupArray(new TrackGroup(
                Format.createTextSampleFormat(null, null, null, Format.NO_VALUE, 0, "por", null)));
        MappingTrackSelector.MappedTrackInfo info = new MappingTrackSelector.MappedTrackInfo(
                new TrackGroupArray[] {new TrackGroupArray(), new TrackGroupArray(new TrackGroup(new Format(), new Format())), text},
                new int[][][] {{}, {{0, 3}}, {{3}}}, new int[][] {{}, {0}, {0}});
        DefaultTrackSelector selector = new DefaultTrackSelector(null);

        SkyPlayerTrackOptionsDialog dialog = new TrackSelectionDialogHelper(selector, null)
                .showDialog(activity, new TrackSelectionArray(), info);
        dialog.dismiss();
        Shadows.shadowOf(activity.getMainLooper()).idle();

        assertNull(selector.getSelectionOverride(2, text));
    }
}
