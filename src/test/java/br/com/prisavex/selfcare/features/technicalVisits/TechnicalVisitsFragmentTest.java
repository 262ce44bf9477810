package br.com.prisavex.selfcare.features.technicalVisits;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static br.com.prisavex.selfcare.SignedIn.*;

import android.content.Context;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import br.com.prisavex.selfcare.R;
import stubs.server.StubServer;

/** "Visita técnica" from the menu of a signed-in account: its closed visit is listed under the completed ones. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w400dp-h2000dp")
public class TechnicalVisitsFragmentTest {

    private final Context app = ApplicationProvider.getApplicationContext();
    private StubServer server;

    @Before
    public void signedIn() throws Exception {
        server = StubServer.start();
        signIn(app);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void theAccountsClosedVisitIsListedAsCompleted() throws Exception {
        androidx.fragment.app.Fragment shown = openFromTheMenu(app, "Visita técnica");
        assertTrue(String.valueOf(shown), shown instanceof TechnicalVisitsFragment);
        List<String> rows = texts(shown.getView(), new ArrayList<>());
        assertFalse(rows.toString(), rows.contains("Nenhuma visita concluída"));
        assertTrue(rows.toString(), rows.contains("Concluído"));
    }

    @Test
    public void startedAtTheCompletedTabItStaysThereWhenRecreated() throws Exception {
        Intent intent = new Intent(app, TechnicalVisitsActivity.class).putExtra(TechnicalVisitsActivity.PARAM_ACTIVE_TAB, 1);
        ActivityController<TechnicalVisitsActivity> screen = Robolectric.buildActivity(TechnicalVisitsActivity.class, intent).setup();
        idle();
        assertEquals(1, ((ViewPager) screen.get().findViewById(R.id.view_pager)).getCurrentItem());

        screen.recreate();
        idle();
        assertEquals(1, screen.get().getSupportFragmentManager().getBackStackEntryCount());
        assertFalse(screen.get().findViewById(R.id.error_container).isShown());
        assertEquals(1, ((ViewPager) screen.get().findViewById(R.id.view_pager)).getCurrentItem());
    }
}
