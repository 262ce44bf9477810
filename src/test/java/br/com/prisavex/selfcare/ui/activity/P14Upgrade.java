package br.com.prisavex.selfcare.ui.activity;
import p14.P14Pictures;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.SignedIn;
import stubs.server.StubServer;

/** Throwaway: walks the upgrade screens. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public class P14Upgrade {
    static StubServer server;
    @BeforeClass public static void start() throws Exception { server = StubServer.startPointed(java.nio.file.Paths.get("stubs/server/data.json")); }
    @AfterClass public static void stop() { server.stop(); }

    static Activity open(Intent i) throws Exception {
        Class<? extends Activity> c = (Class<? extends Activity>) Class.forName(i.getComponent().getClassName());
        Activity a = Robolectric.buildActivity(c, i).setup().get();
        SignedIn.idle();
        return a;
    }

    static Intent click(Activity a, int id) throws Exception {
        View v = a.findViewById(id);
        System.out.println("P14CLICK " + a.getResources().getResourceEntryName(id) + " " + v);
        v.performClick();
        SignedIn.idle();
        Intent next = shadowOf(a).getNextStartedActivity();
        System.out.println("P14NEXT " + next);
        return next;
    }

    @Test public void walk() throws Exception {
        Context app = ApplicationProvider.getApplicationContext();
        SignedIn.signIn(app);
        UpgradeHomeActivity home = Robolectric.buildActivity(UpgradeHomeActivity.class, new Intent(app, UpgradeHomeActivity.class)).setup().get();
        SignedIn.idle();
        P14Pictures.shot(home, "up-home");
        RecyclerView rv = home.recyclerView;
        rv.measure(1080, 2000); rv.layout(0, 0, 1080, 2000);
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        SignedIn.idle();
        Intent detail = shadowOf(home).getNextStartedActivity();
        System.out.println("P14NEXT " + detail);
        Activity d = open(detail);
        P14Pictures.shot(d, "up-detail");
        Intent compare = null, sign = null;
        try { compare = click(d, R.id.bt_compare); } catch (Throwable t) { t.printStackTrace(System.out); }
        try { sign = click(d, R.id.bt_pay); } catch (Throwable t) { t.printStackTrace(System.out); }
        if (compare != null) try { Activity c = open(compare); P14Pictures.shot(c, "up-compare"); } catch (Throwable t) { t.printStackTrace(System.out); }
        if (sign != null) try {
            Activity s = open(sign); P14Pictures.shot(s, "up-sign");
            try { click(s, R.id.btn_finish);
                androidx.appcompat.app.AlertDialog d2 = null;
                android.app.Dialog any = org.robolectric.shadows.ShadowDialog.getLatestDialog();
                System.out.println("P14ANY " + any);
                if (any instanceof androidx.appcompat.app.AlertDialog) ((androidx.appcompat.app.AlertDialog) any).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
                if (any instanceof android.app.AlertDialog) ((android.app.AlertDialog) any).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
                SignedIn.idle(); SignedIn.idle();
                android.app.Dialog after = org.robolectric.shadows.ShadowDialog.getLatestDialog();
                System.out.println("P14AFTER " + after + " " + (after == null ? "" : SignedIn.texts(after.getWindow().getDecorView(), new java.util.ArrayList<>())));
                P14Pictures.shot(s, "up-sign2");
                System.out.println("P14SERVER " + server.url()); } catch (Throwable t) { t.printStackTrace(System.out); }
        } catch (Throwable t) { t.printStackTrace(System.out); }
    }
}
