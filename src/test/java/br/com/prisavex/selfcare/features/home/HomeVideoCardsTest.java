package br.com.prisavex.selfcare.features.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import java.nio.file.Paths;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import br.com.prisavex.selfcare.App;
import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.SignedIn;
import br.com.prisavex.selfcare.deprecated.activity.ExoPlayerActivity;
import br.com.prisavex.selfcare.features.main.tab.TabActivity;
import stubs.server.StubServer;

/** The home's trailer card opens the video player on the trailer's address. */
@RunWith(RobolectricTestRunner.class)
public class HomeVideoCardsTest {

    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StubServer.startPointed(Paths.get("stubs/server/data.json"));
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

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
}
