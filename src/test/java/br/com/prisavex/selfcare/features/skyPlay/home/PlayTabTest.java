package br.com.prisavex.selfcare.features.skyPlay.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import br.com.prisavex.selfcare.WithStubServer;
import br.com.prisavex.selfcare.App;
import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.features.main.tab.TabActivity;
import br.com.prisavex.selfcare.features.skyPlay.explore.detail.ExploreDetailFragment;
import br.com.prisavex.selfcare.model.ActionShortcut;
import stubs.server.StubServer;

/** The play tab shows the shelves the server sends for its home, or an error whose button asks again. */
@RunWith(RobolectricTestRunner.class)
public class PlayTabTest extends WithStubServer {

    /** Opens the main screen and selects the play tab, which the remote config's play flag puts in the bar. */
    private static SkyPlayFragment openPlayTab() {
        TabActivity activity = Robolectric.buildActivity(TabActivity.class,
                App.getTabIntent(ApplicationProvider.getApplicationContext())).setup().get();
        BottomNavigationView tabs = activity.findViewById(R.id.tab_navigation);
        assertTrue(App.getRemoteConfig(activity).getFlags().isSkyPlayActive());
        assertNotNull(tabs.getMenu().findItem(R.id.navigation_play));
        tabs.setSelectedItemId(R.id.navigation_play);
        activity.getSupportFragmentManager().executePendingTransactions();
        return (SkyPlayFragment) activity.getNavigator().getCurrentFragment();
    }

    /** Idles the main looper until done holds, for at most ten seconds. */
    private static void idleUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }
    }

    @Test
    public void thePlayTabShowsTheServersShelves() throws Exception {
        SkyPlayFragment play = openPlayTab();
        RecyclerView shelves = play.getView().findViewById(R.id.container);
        idleUntil(() -> shelves.getAdapter() != null && shelves.getChildCount() > 0);
        assertNotNull(shelves.getAdapter());
        assertEquals(2, shelves.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, shelves.getVisibility());
        assertEquals("Destaques de hoje",
                ((TextView) shelves.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
        RecyclerView tiles = shelves.getChildAt(0).findViewById(R.id.recycler_view);
        assertEquals(4, tiles.getAdapter().getItemCount());
    }

    @Test
    public void anUnreachableServerShowsAnErrorWhoseButtonTriesAgain() throws Exception {
        String url = System.getProperty(StubServer.URL_SETTING);
        System.setProperty(StubServer.URL_SETTING, "http://127.0.0.1:1/");
        try {
            SkyPlayFragment play = openPlayTab();
            View error = play.getView().findViewById(R.id.erro_view);
            idleUntil(() -> error.getVisibility() == View.VISIBLE);
            assertEquals(View.VISIBLE, error.getVisibility());
            assertEquals(play.getString(R.string.title_sky_play_error_unknown),
                    ((TextView) error.findViewById(R.id.tv_title)).getText().toString());

            error.findViewById(R.id.bt_action).performClick();
            assertEquals(View.GONE, error.getVisibility());
            idleUntil(() -> error.getVisibility() == View.VISIBLE);
            assertEquals(View.VISIBLE, error.getVisibility());
        } finally {
            System.setProperty(StubServer.URL_SETTING, url);
        }
    }

    @Test
    public void anExploreCategoryHasItsAllMoviesAndSeriesTabs() throws Exception {
        SkyPlayFragment play = openPlayTab();
        TabActivity activity = (TabActivity) play.getActivity();
        ActionShortcut category = new ActionShortcut();
        category.setTitle("Ação");
        play.getFragmentController().a(ExploreDetailFragment.newInstance(category));
        activity.getSupportFragmentManager().executePendingTransactions();
        TabLayout tabs = activity.findViewById(R.id.sliding_tabs);
        assertEquals(3, tabs.getTabCount());
        assertEquals("Todos", tabs.getTabAt(0).getText().toString());
        assertEquals("Filmes", tabs.getTabAt(1).getText().toString());
        assertEquals("Séries", tabs.getTabAt(2).getText().toString());
    }
}
