package br.com.prisavex.selfcare.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import br.com.prisavex.selfcare.WithStubServer;
import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.SignedIn;
import br.com.prisavex.selfcare.features.main.tab.TabActivity;

/** "Internet" in the menu: the broadband plans of the server; choosing one opens the contact form, which is sent. */
@RunWith(RobolectricTestRunner.class)
public class BroadbandTest extends WithStubServer {

    private final Context app = ApplicationProvider.getApplicationContext();

    @Before
    public void signedIn() {
        SignedIn.signIn(app);
    }

    @Test
    public void aPlanIsChosenAndTheContactSent() throws Exception {
        TabActivity tab = fromTheLauncher();
        ((BottomNavigationView) tab.findViewById(R.id.tab_navigation)).setSelectedItemId(R.id.navigation_my_sky);
        SignedIn.idle();
        // The menu's entry is far down the list: the list is laid out tall enough to hold every entry.
        RecyclerView menu = tab.findViewById(R.id.recycler_view);
        menu.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        menu.layout(0, 0, 1080, 20000);
        SignedIn.clickable(menu, "Internet").performClick();
        SignedIn.idle();
        Intent started = shadowOf(tab).getNextStartedActivity();
        BroadbandActivity broadband = Robolectric.buildActivity(BroadbandActivity.class, started).setup().get();
        SignedIn.idle();
        List<String> shown = SignedIn.texts(broadband.getWindow().getDecorView(), new ArrayList<>());
        assertTrue(shown.toString(), shown.contains("Internet 100 Mega") && shown.contains("Internet 300 Mega"));

        ((RecyclerView) broadband.findViewById(R.id.plans_recyclerview)).findViewHolderForAdapterPosition(1).itemView.performClick();
        SignedIn.idle();
        assertEquals(View.VISIBLE, broadband.findViewById(R.id.container_form).getVisibility());

        // The form holds the signed-in customer's data; sending it thanks the customer once the server took it.
        broadband.findViewById(R.id.bt_send).performClick();
        SignedIn.idle();
        List<String> result = SignedIn.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView(), new ArrayList<>());
        assertTrue(result.toString(), result.contains("Obrigado, Ana!") && result.contains(app.getString(R.string.broadband_back_home)));
    }

    /** The launch screen reads the remote configuration (the menu's flags) and moves on to the tabs. */
    private TabActivity fromTheLauncher() throws Exception {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        launcher.setClassName(app, app.getPackageManager().resolveActivity(launcher, 0).activityInfo.name);
        Robolectric.buildActivity(Class.forName(launcher.getComponent().getClassName()).asSubclass(android.app.Activity.class), launcher).setup();
        Intent next = null;
        for (int i = 0; i < 20 && next == null; i++) {
            SignedIn.idle();
            next = shadowOf((android.app.Application) app).getNextStartedActivity();
        }
        assertEquals(TabActivity.class.getName(), next.getComponent().getClassName());
        TabActivity tab = Robolectric.buildActivity(TabActivity.class, next).setup().get();
        SignedIn.idle();
        return tab;
    }
}
