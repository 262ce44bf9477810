package br.com.prisavex.selfcare.p15;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.io.FileOutputStream;
import java.nio.file.Paths;
import java.util.ArrayList;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;

import br.com.prisavex.selfcare.App;
import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.SignedIn;
import br.com.prisavex.selfcare.features.main.tab.TabActivity;
import stubs.server.StubServer;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class P15PicsTest {
    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StubServer.startPointed(Paths.get("stubs/server/data.json"));
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    static void pic(Activity a, String name) throws Exception {
        View root = a.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap b = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(b));
        try (FileOutputStream out = new FileOutputStream("/tmp/p15-" + name + ".png")) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("TEXTS " + name + ": " + SignedIn.texts(root, new ArrayList<>()));
    }

    @Test
    public void guide() throws Exception {
        TabActivity tab = Robolectric.buildActivity(TabActivity.class, App.getTabIntent(ApplicationProvider.getApplicationContext())).setup().get();
        ((BottomNavigationView) tab.findViewById(R.id.tab_navigation)).setSelectedItemId(R.id.navigation_guide);
        for (int i = 0; i < 6; i++) SignedIn.idle();
        pic(tab, "guide");
        RecyclerView rows = tab.findViewById(R.id.rv_guide);
        RecyclerView sched = rows.getChildAt(0).findViewById(R.id.rv_schedule);
        System.out.println("SCHED children " + sched.getChildCount());
        View prog = sched.getChildAt(0).findViewById(R.id.rl_program);
        prog.performClick();
        SignedIn.idle();
        Intent next = Shadows.shadowOf(tab).getNextStartedActivity();
        System.out.println("NEXT " + next);
        Activity p = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        for (int i = 0; i < 6; i++) SignedIn.idle();
        pic(p, "program");
    }

    @Test
    public void play() throws Exception {
        TabActivity tab = Robolectric.buildActivity(TabActivity.class, App.getTabIntent(ApplicationProvider.getApplicationContext())).setup().get();
        ((BottomNavigationView) tab.findViewById(R.id.tab_navigation)).setSelectedItemId(R.id.navigation_play);
        for (int i = 0; i < 6; i++) SignedIn.idle();
        pic(tab, "play");
        RecyclerView shelves = tab.findViewById(R.id.container);
        RecyclerView tiles = shelves.getChildAt(0).findViewById(R.id.recycler_view);
        tiles.getChildAt(0).performClick();
        Intent next = Shadows.shadowOf(tab).getNextStartedActivity();
        Activity p = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        for (int i = 0; i < 6; i++) SignedIn.idle();
        pic(p, "sheet");
    }

    @Test
    public void music() throws Exception {
        android.content.Context app = ApplicationProvider.getApplicationContext();
        SignedIn.signIn(app);
        Robolectric.buildActivity(br.com.prisavex.selfcare.features.main.launch.LaunchActivity.class).setup();
        for (int i = 0; i < 4; i++) SignedIn.idle();
        androidx.fragment.app.Fragment f = SignedIn.openFromTheMenu(app, "Música");
        for (int i = 0; i < 6; i++) SignedIn.idle();
        pic(f.getActivity(), "music");
    }

    @Test
    public void magic() throws Exception {
        Activity a = Robolectric.buildActivity(br.com.prisavex.selfcare.features.magicCast.screenManager.ScreenManagerActivity.class).setup().get();
        for (int i = 0; i < 3; i++) SignedIn.idle();
        pic(a, "magic");
    }

    @Test
    public void diag() throws Exception {
        android.content.Context app = ApplicationProvider.getApplicationContext();
        try {
            com.google.android.gms.security.ProviderInstaller.installIfNeeded(app);
            System.out.println("DIAG installIfNeeded ok");
        } catch (Throwable t) {
            System.out.println("DIAG installIfNeeded " + t);
        }
        TabActivity tab = Robolectric.buildActivity(TabActivity.class, App.getTabIntent(app)).setup().get();
        SignedIn.idle();
        for (String f : new java.io.File(app.getApplicationInfo().dataDir, "shared_prefs").list()) System.out.println("DIAG prefs " + f);
        SignedIn.signIn(app);
        TabActivity tab2 = Robolectric.buildActivity(TabActivity.class, App.getTabIntent(app)).setup().get();
        ((BottomNavigationView) tab2.findViewById(R.id.tab_navigation)).setSelectedItemId(R.id.navigation_my_sky);
        SignedIn.idle();
        System.out.println("DIAG menu " + SignedIn.texts(tab2.findViewById(R.id.recycler_view), new ArrayList<>()));
    }
}
