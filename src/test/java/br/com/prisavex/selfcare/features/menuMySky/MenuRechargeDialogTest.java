package br.com.prisavex.selfcare.features.menuMySky;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import androidx.test.core.app.ApplicationProvider;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import br.com.prisavex.selfcare.App;
import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.SignedIn;
import br.com.prisavex.selfcare.features.main.tab.TabActivity;
import br.com.prisavex.selfcare.features.recharge.home.PrePaidRechargeStoreActivity;
import stubs.server.StubServer;

/** A prepaid signal left without recharge (as the channel-signal check marks it) offers the recharge store on "Minha conta". */
@RunWith(RobolectricTestRunner.class)
public class MenuRechargeDialogTest {

    @Test
    public void theRechargeNowDialogOpensTheRechargeStore() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        StubServer server = StubServer.start();
        try {
            App.getAppComponent(app).getCacheRepository().putBoolean("SHOW_RECHARGE_NOW_PRE_PAID", true);
            TabActivity tabs = Robolectric.buildActivity(TabActivity.class, App.getTabIntent(app)).setup().get();
            SignedIn.idle();
            ((BottomNavigationView) tabs.findViewById(R.id.tab_navigation)).setSelectedItemId(R.id.navigation_my_sky);
            SignedIn.idle();

            Dialog dialog = ShadowDialog.getLatestDialog();
            SignedIn.clickable(dialog.getWindow().getDecorView(), "Recarregar").performClick();
            SignedIn.idle();
            assertFalse(dialog.isShowing());
            assertEquals(PrePaidRechargeStoreActivity.class.getName(),
                    shadowOf(tabs).getNextStartedActivity().getComponent().getClassName());
        } finally {
            server.stop();
        }
    }
}
