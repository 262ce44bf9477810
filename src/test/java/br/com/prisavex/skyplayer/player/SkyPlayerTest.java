package br.com.prisavex.skyplayer.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import br.com.prisavex.skyplayer.listener.PlayerEventCallback;
import br.com.prisavex.skyplayer.model.PlaybackSession;
import br.com.prisavex.skyplayer.player.track.MediaInfo2;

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
}
