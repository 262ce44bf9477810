package br.com.prisavex.selfcare.features.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import br.com.prisavex.selfcare.WithStubServer;
import br.com.prisavex.selfcare.App;
import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.SignedIn;
import br.com.prisavex.selfcare.deprecated.activity.ExoPlayerActivity;
import br.com.prisavex.selfcare.features.fullScreenVideo.FullScreenVideoActivity;
import br.com.prisavex.selfcare.features.main.tab.TabActivity;
import br.com.prisavex.selfcare.features.zapper.home.ZapperActivity;
import br.com.prisavex.skyplayer.player.track.MediaInfo2;

/** The home's trailer card opens the video player on the trailer's address; the video card plays in place; the zapper card opens the zapper. */
@RunWith(RobolectricTestRunner.class)
public class HomeVideoCardsTest extends WithStubServer {

    /** Opens the home and scrolls its list until a card shows the text; returns that view's clickable. */
    private static View cardButton(TabActivity home, String text) throws InterruptedException {
        RecyclerView list = home.findViewById(R.id.rv_home);
        for (int i = 0; i < 10 && list.getAdapter() == null; i++) {
            SignedIn.idle();
        }
        View found = SignedIn.clickable(list, text);
        for (int i = 0; found == null && i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            SignedIn.idle();
            found = SignedIn.clickable(list, text);
        }
        return found;
    }

    @Test
    public void theTrailerCardOpensTheVideoPlayer() throws Exception {
        TabActivity home = Robolectric.buildActivity(TabActivity.class,
                App.getTabIntent(ApplicationProvider.getApplicationContext())).setup().get();
        View watch = cardButton(home, "Ver trailer");
        assertNotNull(SignedIn.texts(home.findViewById(R.id.rv_home), new java.util.ArrayList<>()).toString(), watch);
        watch.performClick();
        Intent started = Shadows.shadowOf(home).getNextStartedActivity();
        assertEquals(ExoPlayerActivity.class.getName(), started.getComponent().getClassName());
        ExoPlayerActivity player = Robolectric.buildActivity(ExoPlayerActivity.class, started).setup().get();
        assertEquals(server.url() + "videos/the-long-trip.mpd", started.getStringExtra(ExoPlayerActivity.TRAILER_URL_KEY));
        assertEquals(false, player.isFinishing());
    }

    @Test
    public void theVideoCardPlaysInPlaceAndGoesFullScreen() throws Exception {
        TabActivity home = Robolectric.buildActivity(TabActivity.class,
                App.getTabIntent(ApplicationProvider.getApplicationContext())).setup().get();
        View item = videoCard(home);
        assertTrue(SignedIn.texts(item, new java.util.ArrayList<>()).contains("Veja um trecho do primeiro episódio"));
        View video = item.findViewById(R.id.thumbnail_play);
        video.performClick();
        SignedIn.idle();
        // The player's own controls: mute, then full screen.
        item.findViewById(R.id.exo_volume_up).performClick();
        assertEquals(View.VISIBLE, item.findViewById(R.id.exo_volume_cancel).getVisibility());
        item.findViewById(R.id.exo_fullscreen).performClick();
        Intent started = Shadows.shadowOf(home).getNextStartedActivity();
        assertEquals(FullScreenVideoActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(false, SignedIn.open(started).isFinishing());
    }

    @Test
    public void theVideoCardGoesFullScreenInItsSessionPlayerAfterASimpleVideo() throws Exception {
        TabActivity home = Robolectric.buildActivity(TabActivity.class,
                App.getTabIntent(ApplicationProvider.getApplicationContext())).setup().get();
        // A video action opens the screen in its simple form first.
        FullScreenVideoActivity.Launcher.startSimple(home, new MediaInfo2(server.url() + "videos/clip.mp4", ""), true);
        SignedIn.open(Shadows.shadowOf(home).getNextStartedActivity());
        View item = videoCard(home);
        item.findViewById(R.id.thumbnail_play).performClick();
        SignedIn.idle();
        item.findViewById(R.id.exo_fullscreen).performClick();
        AppCompatActivity full = (AppCompatActivity) SignedIn.open(Shadows.shadowOf(home).getNextStartedActivity());
        assertNotNull(full.getSupportFragmentManager().findFragmentById(R.id.frame));
    }

    /** Scrolls the home down to its video card and returns the card's view. */
    private View videoCard(TabActivity home) throws Exception {
        RecyclerView list = home.findViewById(R.id.rv_home);
        cardButton(home, "Ver trailer");
        int position = 0;
        while (list.getAdapter().getItemViewType(position) != 5) {
            position++;
        }
        list.scrollToPosition(position);
        SignedIn.idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void theZapperCardOpensTheZapper() throws Exception {
        TabActivity home = Robolectric.buildActivity(TabActivity.class,
                App.getTabIntent(ApplicationProvider.getApplicationContext())).setup().get();
        cardButton(home, "Abrir zapper").performClick();
        SignedIn.idle();
        // The card's action names the "zapper" screen of the main screen.
        TabActivity tabs = (TabActivity) SignedIn.open(Shadows.shadowOf(home).getNextStartedActivity());
        assertEquals(ZapperActivity.class.getName(), Shadows.shadowOf(tabs).getNextStartedActivity().getComponent().getClassName());
    }
}
