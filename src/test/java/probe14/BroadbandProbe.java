package probe14;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import java.nio.file.Paths;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.SignedIn;
import br.com.prisavex.selfcare.ui.activity.BroadbandActivity;
import stubs.server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class BroadbandProbe {
    static StubServer server;
    @org.junit.BeforeClass public static void up() throws Exception { server = StubServer.startPointed(Paths.get("stubs/server/data.json")); }
    @org.junit.AfterClass public static void down() { server.stop(); }
    @Test
    public void probe() throws Exception {
        Context app = ApplicationProvider.getApplicationContext();
        {
            SignedIn.signIn(app);
            Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
            launcher.setClassName(app, app.getPackageManager().resolveActivity(launcher, 0).activityInfo.name);
            Robolectric.buildActivity(Class.forName(launcher.getComponent().getClassName()).asSubclass(android.app.Activity.class), launcher).setup();
            Intent next = null;
            for (int i = 0; i < 20 && next == null; i++) { SignedIn.idle(); next = shadowOf((android.app.Application) app).getNextStartedActivity(); }
            br.com.prisavex.selfcare.features.main.tab.TabActivity tab = Robolectric.buildActivity(br.com.prisavex.selfcare.features.main.tab.TabActivity.class, next).setup().get();
            SignedIn.idle();
            ((com.google.android.material.bottomnavigation.BottomNavigationView) tab.findViewById(R.id.tab_navigation)).setSelectedItemId(R.id.navigation_my_sky);
            SignedIn.idle();
            RecyclerView menu = tab.findViewById(R.id.recycler_view);
            menu.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
            menu.layout(0, 0, 1080, 20000);
            SignedIn.clickable(menu, "Internet").performClick();
            SignedIn.idle();
            Intent started = shadowOf(tab).getNextStartedActivity();
            System.out.println("PROBE started " + started);
            BroadbandActivity b = Robolectric.buildActivity(BroadbandActivity.class, started).setup().get();
            SignedIn.idle();
            View root = b.getWindow().getDecorView();
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0,0,1080,1920);
            System.out.println("PROBE texts " + SignedIn.texts(root, new ArrayList<>()));
            ((RecyclerView) b.findViewById(R.id.plans_recyclerview)).findViewHolderForAdapterPosition(1).itemView.performClick();
            SignedIn.idle();
            for (int id : new int[]{R.id.et_zip_code, R.id.et_name, R.id.et_phone}) {
                EditText e = b.findViewById(id).findViewById(R.id.field);
                System.out.println("PROBE field " + b.getResources().getResourceEntryName(id) + "=" + e.getText());
            }
            String[] typed = {"01001000", "Ana Souza", "11987654321"};
            int k = 0;
            for (int id : new int[]{R.id.et_zip_code, R.id.et_name, R.id.et_phone}) {
                EditText e = b.findViewById(id).findViewById(R.id.field);
                e.setText("");
                for (char c : typed[k++].toCharArray()) e.getText().append(c);
                System.out.println("PROBE typed " + e.getText());
            }
            SignedIn.idle();
            b.findViewById(R.id.bt_send).performClick();
            SignedIn.idle();
            System.out.println("PROBE after texts " + SignedIn.texts(root, new ArrayList<>()));
            for (int id : new int[]{R.id.et_zip_code, R.id.et_name, R.id.et_phone}) {
                EditText e = b.findViewById(id).findViewById(R.id.field);
                System.out.println("PROBE field " + b.getResources().getResourceEntryName(id) + "=" + e.getText());
            }
            System.out.println("PROBE dialog " + org.robolectric.shadows.ShadowDialog.getLatestDialog());
            android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            if (d != null) System.out.println("PROBE dialog texts " + SignedIn.texts(d.getWindow().getDecorView(), new ArrayList<>()));
        }
    }
}
