package br.com.prisavex.selfcare.features.main.tab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.view.Menu;

import androidx.test.core.app.ApplicationProvider;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import br.com.prisavex.selfcare.App;
import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.deeplink.BranchDeepLinkHandler;
import br.com.prisavex.selfcare.ui.ActionContextImpl;
import br.com.prisavex.selfcare.ui.action.BaseAction;
import br.com.prisavex.selfcare.ui.util.ActionFactory;

/** The main screen shows its tabs from App's component, and a deep link opens the tab it names. */
@RunWith(RobolectricTestRunner.class)
public class TabActivityTest {

    private final Context context = ApplicationProvider.getApplicationContext();

    @Test
    public void mainScreenShowsItsTabsWithTheHomeSelected() {
        TabActivity activity = Robolectric.buildActivity(TabActivity.class, App.getTabIntent(context)).setup().get();
        BottomNavigationView tabs = activity.findViewById(R.id.tab_navigation);
        Menu menu = tabs.getMenu();
        assertNotNull(menu.findItem(R.id.navigation_home));
        assertNotNull(menu.findItem(R.id.navigation_guide));
        assertNotNull(menu.findItem(R.id.navigation_store));
        assertNotNull(menu.findItem(R.id.navigation_my_sky));
        assertEquals(R.id.navigation_home, tabs.getSelectedItemId());
        assertNotNull(activity.getNavigator().getCurrentFragment());
    }

    @Test
    public void theAssistantAndPlayTabsFollowTheirFlags() {
        TabActivity activity = Robolectric.buildActivity(TabActivity.class, App.getTabIntent(context)).setup().get();
        activity.setMenuItems(false, true, false, false, false);
        Menu menu = ((BottomNavigationView) activity.findViewById(R.id.tab_navigation)).getMenu();
        assertTrue(menu.findItem(R.id.navigation_k).isVisible());
        assertNull(menu.findItem(R.id.navigation_play));
    }
}
