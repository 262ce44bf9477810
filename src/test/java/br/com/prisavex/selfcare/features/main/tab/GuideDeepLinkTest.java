package br.com.prisavex.selfcare.features.main.tab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.content.Intent;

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

/** A deep link handed to the app's actions opens the tab it names (here the guide, with its sliding panel). */
@RunWith(RobolectricTestRunner.class)
public class GuideDeepLinkTest {

    private final Context context = ApplicationProvider.getApplicationContext();

    @Test
    public void aDeepLinkToTheGuideOpensTheGuideTab() {
        TabActivity launcher = Robolectric.buildActivity(TabActivity.class, App.getTabIntent(context)).setup().get();
        Intent link = new Intent().putExtra("action", "Guide");
        BaseAction[] created = new BaseAction[1];
        BranchDeepLinkHandler.handleIntent(launcher, link,
                new ActionContextImpl(launcher, null, null, null, App.getAppComponent(context).getAnalytics(),
                        App.getAppComponent(context).getFirebase(), new ActionFactory(App.getRemoteConfig(context)),
                        App.getRemoteConfig(context)),
                App.getAppComponent(context).getAnalytics(), action -> created[0] = action);
        assertNotNull(created[0]);
        created[0].execute();

        Intent opened = Shadows.shadowOf(launcher).getNextStartedActivity();
        assertEquals(TabActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("guide", opened.getStringExtra("actionValue"));
        TabActivity tab = Robolectric.buildActivity(TabActivity.class, opened).setup().get();
        assertEquals(R.id.navigation_guide,
                ((BottomNavigationView) tab.findViewById(R.id.tab_navigation)).getSelectedItemId());
    }
}
