package probe14;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.SignedIn;
import br.com.prisavex.selfcare.features.main.tab.TabActivity;
import br.com.prisavex.selfcare.ui.activity.UpgradeHomeActivity;
import stubs.server.StubServer;

@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
public class PriceProbe {
    static StubServer server;
    @org.junit.BeforeClass public static void up() throws Exception { server = StubServer.startPointed(Paths.get("stubs/server/data.json")); }
    @org.junit.AfterClass public static void down() { server.stop(); }
    final Context app = ApplicationProvider.getApplicationContext();

    static void dump(String where, View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1080, 1920);
        android.graphics.Bitmap b = android.graphics.Bitmap.createBitmap(1080, 1920, android.graphics.Bitmap.Config.ARGB_8888);
        v.draw(new android.graphics.Canvas(b));
        try (java.io.FileOutputStream out = new java.io.FileOutputStream("/tmp/p14-" + where.replace(' ', '_') + ".png")) { b.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out); } catch (Exception e) { throw new RuntimeException(e); }
        List<String> t = SignedIn.texts(v, new ArrayList<>());
        System.out.println("PROBE " + where + " " + t);
        for (String s : t) if (s.contains("R$") || s.contains("  ")) System.out.println("PROBE$ " + where + " [" + s.replace("\u00a0", "<NB>") + "]");
    }

    @Test public void store() throws Exception {
        SignedIn.signIn(app);
        TabActivity tab = SignedIn.storeTab(app);
        dump("store", tab.getWindow().getDecorView());
        RecyclerView r = tab.findViewById(R.id.rv_landscape_channels);
        for (int i = 0; r != null && i < r.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder h = r.findViewHolderForAdapterPosition(i);
            if (h == null) continue;
            h.itemView.performClick(); SignedIn.idle();
            Intent next = shadowOf(tab).getNextStartedActivity();
            if (next == null) continue;
            try { Activity a = SignedIn.open(next); dump("store-item" + i + " " + a.getClass().getSimpleName(), a.getWindow().getDecorView()); } catch (Throwable e) { System.out.println("PROBE crash store-item" + i + " " + e); }
        }
    }

    @Test public void upgrade() throws Exception {
        SignedIn.signIn(app);
        UpgradeHomeActivity home = Robolectric.buildActivity(UpgradeHomeActivity.class, new Intent(app, UpgradeHomeActivity.class)).setup().get();
        SignedIn.idle();
        dump("upgrade-home", home.getWindow().getDecorView());
        ((RecyclerView) home.findViewById(R.id.recyclerViewUpgrade)).findViewHolderForAdapterPosition(0).itemView.performClick();
        SignedIn.idle();
        Activity detail = SignedIn.open(shadowOf(home).getNextStartedActivity());
        dump("upgrade-detail", detail.getWindow().getDecorView());
        try { dump("upgrade-compare", SignedIn.next(detail, R.id.bt_compare).getWindow().getDecorView()); } catch (Throwable e) { System.out.println("PROBE crash compare " + e); }
        try { dump("upgrade-sign", SignedIn.next(detail, R.id.bt_pay).getWindow().getDecorView()); } catch (Throwable e) { System.out.println("PROBE crash sign " + e); }
    }
}
