package p14;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.ArrayList;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import br.com.prisavex.selfcare.App;
import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.SignedIn;
import br.com.prisavex.selfcare.features.main.tab.TabActivity;
import stubs.server.StubServer;

/** Throwaway: walks the store's optionals and season. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public class P14Optional {
    static StubServer server;
    @BeforeClass public static void start() throws Exception { server = StubServer.startPointed(java.nio.file.Paths.get("stubs/server/data.json")); }
    @AfterClass public static void stop() { server.stop(); }

    static Activity open(Intent i) throws Exception {
        Class<? extends Activity> c = (Class<? extends Activity>) Class.forName(i.getComponent().getClassName());
        Activity a = Robolectric.buildActivity(c, i).setup().get();
        SignedIn.idle(); SignedIn.idle();
        return a;
    }

    Intent tapStoreItem(int index) throws Exception {
        Context app = ApplicationProvider.getApplicationContext();
        TabActivity tab = Robolectric.buildActivity(TabActivity.class, App.getTabIntent(app)).setup().get();
        SignedIn.idle();
        ((BottomNavigationView) tab.findViewById(R.id.tab_navigation)).setSelectedItemId(R.id.navigation_store);
        SignedIn.idle(); SignedIn.idle();
        RecyclerView rv = tab.findViewById(R.id.rv_landscape_channels);
        System.out.println("P14RV " + rv + " " + (rv == null ? 0 : rv.getAdapter().getItemCount()));
        rv.findViewHolderForAdapterPosition(index).itemView.performClick();
        SignedIn.idle();
        Intent next = shadowOf(tab).getNextStartedActivity();
        System.out.println("P14NEXT " + next + " " + (next == null ? "" : next.getExtras()));
        return next;
    }

    @Test public void optional() throws Exception {
        SignedIn.signIn(ApplicationProvider.getApplicationContext());
        Intent next = tapStoreItem(0);
        Activity o = open(next);
        P14Pictures.shot(o, "opt-1");
        View row = ((ViewGroup) o.findViewById(R.id.optional_packages)).getChildAt(0);
        row.performClick(); SignedIn.idle();
        P14Pictures.shot(o, "opt-2");
        o.findViewById(R.id.optional_buy).performClick(); SignedIn.idle();
        Intent fin = shadowOf(o).getNextStartedActivity();
        System.out.println("P14NEXT " + fin);
        try { Activity f = open(fin); P14Pictures.shot(f, "opt-3");
            f.findViewById(R.id.btn_action_finalize).performClick(); SignedIn.idle();
            Intent succ = shadowOf(f).getNextStartedActivity();
            System.out.println("P14NEXT " + succ);
            Activity sc = open(succ); P14Pictures.shot(sc, "opt-success");
        } catch (Throwable t) { t.printStackTrace(System.out); }
        try {
            androidx.viewpager.widget.ViewPager pager = o.findViewById(R.id.optional_detail_pager);
            pager.setCurrentItem(1); SignedIn.idle();
            P14Pictures.shot(o, "opt-4");
            o.findViewById(R.id.optional_buy).performClick(); SignedIn.idle();
            Intent conf = shadowOf(o).getNextStartedActivity();
            System.out.println("P14NEXT " + conf);
            Activity c = open(conf); P14Pictures.shot(c, "opt-5");
        } catch (Throwable t) { t.printStackTrace(System.out); }
    }

    @Test public void season() throws Exception {
        SignedIn.signIn(ApplicationProvider.getApplicationContext());
        Intent next = tapStoreItem(1);
        try { Activity s = open(next); P14Pictures.shot(s, "season");
            SignedIn.clickable(s.findViewById(R.id.bt_watch), "Assinar").performClick(); SignedIn.idle();
            Intent sub = shadowOf(s).getNextStartedActivity();
            System.out.println("P14NEXT " + sub);
            android.app.Dialog any = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            System.out.println("P14DLG " + any + " " + (any == null ? "" : SignedIn.texts(any.getWindow().getDecorView(), new ArrayList<>())));
            if (sub != null) { Activity su = open(sub); P14Pictures.shot(su, "season-sub");
                View c = SignedIn.clickable(su.getWindow().getDecorView(), "Assinar");
                System.out.println("P14C " + c);
            }
        } catch (Throwable t) { t.printStackTrace(System.out); }
    }
}
