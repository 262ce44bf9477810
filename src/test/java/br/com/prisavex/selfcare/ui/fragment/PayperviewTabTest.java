package br.com.prisavex.selfcare.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.ViewGroup;
import android.widget.TextView;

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

/** The store tab asks the server for the active pay-per-view events and lists them, most relevant first. */
@RunWith(RobolectricTestRunner.class)
public class PayperviewTabTest {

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
    public void theStoreShowsTheActiveEvents() throws Exception {
        TabActivity activity = Robolectric.buildActivity(TabActivity.class,
                App.getTabIntent(ApplicationProvider.getApplicationContext())).setup().get();
        ((BottomNavigationView) activity.findViewById(R.id.tab_navigation)).setSelectedItemId(R.id.navigation_store);
        // Each section the presenter shows is appended to the screen's container.
        ViewGroup sections = null;
        long end = System.currentTimeMillis() + 10000;
        while ((sections == null || sections.getChildCount() == 0) && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
            sections = activity.findViewById(R.id.container_boxes);
        }
        ShadowLooper.idleMainLooper();
        assertNotNull(sections);
        assertEquals(1, sections.getChildCount());
        RecyclerView events = sections.getChildAt(0).findViewById(R.id.rv_portrait_movies);
        assertEquals(3, events.getAdapter().getItemCount());
        assertEquals("Noite da Luta: Cinturão Peso-Pesado", ((TextView) events.findViewHolderForAdapterPosition(0)
                .itemView.findViewById(R.id.tv_title)).getText().toString());
    }
}
