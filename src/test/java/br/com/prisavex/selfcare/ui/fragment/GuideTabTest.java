package br.com.prisavex.selfcare.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.nio.file.Paths;
import java.util.concurrent.TimeUnit;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import br.com.prisavex.selfcare.App;
import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.features.main.tab.TabActivity;
import stubs.server.StubServer;

/** The guide tab asks the hub for a day's grid: a half-hour timeline over the window and a row a channel. */
@RunWith(RobolectricTestRunner.class)
public class GuideTabTest {

    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StubServer.startPointed(Paths.get("stubs/server/data.json"));
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void theGuideShowsTheDaysTimelineAndTheChannels() throws Exception {
        TabActivity activity = Robolectric.buildActivity(TabActivity.class,
                App.getTabIntent(ApplicationProvider.getApplicationContext())).setup().get();
        ((BottomNavigationView) activity.findViewById(R.id.tab_navigation)).setSelectedItemId(R.id.navigation_guide);
        RecyclerView timeline = activity.findViewById(R.id.rv_guide_time);
        RecyclerView rows = activity.findViewById(R.id.rv_guide);
        long end = System.currentTimeMillis() + 10000;
        while ((timeline == null || timeline.getAdapter() == null || timeline.getAdapter().getItemCount() == 0)
                && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
            timeline = activity.findViewById(R.id.rv_guide_time);
            rows = activity.findViewById(R.id.rv_guide);
        }
        assertNotNull(timeline);
        // The guide asks for 24 hours: 48 half-hour slots.
        assertEquals(48, timeline.getAdapter().getItemCount());
        assertEquals(5, rows.getAdapter().getItemCount());
    }
}
