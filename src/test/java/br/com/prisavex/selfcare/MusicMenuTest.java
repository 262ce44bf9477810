package br.com.prisavex.selfcare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import br.com.prisavex.music.ui.activity.MusicPlayerActivity;
import br.com.prisavex.selfcare.features.main.tab.TabActivity;

/** From the launch screen (which reads the flags, isMusicActive among them), "Música" lists the playlists; one plays in the player, which shows the song and artist playing. */
@RunWith(RobolectricTestRunner.class)
public class MusicMenuTest extends WithStubServer {

    @Test
    public void musicListsThePlaylistsAndOnePlays() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        Intent launcher = LaunchTest.launcherIntent(app);
        Robolectric.buildActivity(LaunchTest.activityClass(launcher), launcher).setup();
        for (int i = 0; i < 6; i++) {
            SignedIn.idle();
        }
        Intent main = Shadows.shadowOf(app).getNextStartedActivity();
        SignedIn.signIn(app);
        TabActivity tabs = Robolectric.buildActivity(TabActivity.class, main).setup().get();
        ((com.google.android.material.bottomnavigation.BottomNavigationView) tabs.findViewById(R.id.tab_navigation))
                .setSelectedItemId(R.id.navigation_my_sky);
        SignedIn.idle();
        View menu = tabs.findViewById(R.id.recycler_view);
        menu.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        menu.layout(0, 0, 1080, 6000);
        SignedIn.clickable(menu, "Música").performClick();
        for (int i = 0; i < 4; i++) {
            SignedIn.idle();
        }
        View screen = tabs.getWindow().getDecorView();
        List<String> shown = SignedIn.texts(screen, new ArrayList<>());
        assertTrue(shown.toString(), shown.contains("Sucessos da semana") && shown.contains("430 ouvindo"));

        SignedIn.clickable(screen, "Sucessos da semana").performClick();
        SignedIn.idle();
        assertTrue(SignedIn.texts(screen, new ArrayList<>()).contains("As músicas mais ouvidas da semana."));
        SignedIn.clickable(screen, "Ouvir a playlist").performClick();
        Intent playing = Shadows.shadowOf(tabs).getNextStartedActivity();
        assertEquals(MusicPlayerActivity.class.getName(), playing.getComponent().getClassName());
        // The playlist's songs come after its page, below its header.
        androidx.recyclerview.widget.RecyclerView songs = tabs.findViewById(br.com.prisavex.music.R.id.rvPlaylist);
        for (int i = 0; i < 10 && !SignedIn.texts(screen, new ArrayList<>()).contains("Segunda canção"); i++) {
            songs.scrollToPosition(songs.getAdapter().getItemCount() - 1);
            SignedIn.idle();
        }
        assertTrue(SignedIn.texts(screen, new ArrayList<>()).toString(), SignedIn.texts(screen, new ArrayList<>()).contains("Segunda canção"));
        // Each song at the time of day it starts in Brasília (data.json: 14:00 and 14:03), whatever the phone's zone.
        java.time.format.DateTimeFormatter clock = java.time.format.DateTimeFormatter.ofPattern("HH:mm").withZone(java.time.ZoneId.of("America/Sao_Paulo"));
        List<String> listed = SignedIn.texts(songs, new ArrayList<>());
        assertTrue(listed.toString(), listed.contains(clock.format(java.time.Instant.ofEpochSecond(1797267600)))
                && listed.contains(clock.format(java.time.Instant.ofEpochSecond(1797267780))));

        // The player binds to its service (as the system would) and shows the song and artist that the stream's ID3 tags name.
        Shadows.shadowOf(app).setComponentNameAndServiceForBindService(new android.content.ComponentName(app, br.com.prisavex.music.services.MusicPlayerService.class),
                Robolectric.buildService(br.com.prisavex.music.services.MusicPlayerService.class).create().get().onBind(null));
        View player = SignedIn.open(playing).getWindow().getDecorView();
        for (int i = 0; i < 200 && !SignedIn.texts(player, new ArrayList<>()).contains("Primeira canção"); i++) {
            org.robolectric.shadows.ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }
        List<String> texts = SignedIn.texts(player, new ArrayList<>());
        assertTrue(texts.toString(), texts.contains("Primeira canção") && texts.contains("Banda Azul"));
    }

    /** A playlist's page that the system rebuilds (after a rotation) still shows its playlist, and back does not crash. */
    @Test
    public void aRebuiltPlaylistPageKeepsItsPlaylist() {
        br.com.prisavex.music.model.Playlist playlist = new com.google.gson.Gson().fromJson("{\"id\":\"p1\",\"title\":\"Sucessos da semana\"}", br.com.prisavex.music.model.Playlist.class);
        org.robolectric.android.controller.ActivityController<androidx.fragment.app.FragmentActivity> screen = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup();
        screen.get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, br.com.prisavex.music.ui.fragment.PlaylistFragment.Companion.newInstance(playlist, () -> { }), "playlist").commitNow();
        br.com.prisavex.music.ui.fragment.PlaylistFragment rebuilt = (br.com.prisavex.music.ui.fragment.PlaylistFragment)
                screen.recreate().get().getSupportFragmentManager().findFragmentByTag("playlist");
        assertEquals("Sucessos da semana", ((android.widget.TextView) rebuilt.requireView().findViewById(br.com.prisavex.music.R.id.toolbarTitle)).getText().toString());
        rebuilt.onBackPressed();
    }
}
