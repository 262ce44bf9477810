package br.com.prisavex.selfcare;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import java.io.FileOutputStream;
import java.nio.file.Paths;
import java.util.ArrayList;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import br.com.prisavex.selfcare.App;
import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.SignedIn;
import br.com.prisavex.selfcare.features.main.tab.TabActivity;
import stubs.server.StubServer;

/** Throwaway: pictures of part p12's screens. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class P12PicturesTest {
    private static StubServer server;

    @BeforeClass
    public static void start() throws Exception { server = StubServer.start(); }

    @AfterClass
    public static void stop() { server.stop(); }

    static void save(View root, String name) throws Exception {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap b = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(b));
        try (FileOutputStream out = new FileOutputStream("/tmp/p12-" + name + ".png")) { b.compress(Bitmap.CompressFormat.PNG, 100, out); }
        System.out.println("P12 " + name + ": " + SignedIn.texts(root, new ArrayList<>()));
    }

    Activity next(Application app) throws Exception {
        Intent i = shadowOf(app).getNextStartedActivity();
        System.out.println("P12 next: " + i);
        if (i == null) return null;
        Activity a = Robolectric.buildActivity((Class<? extends Activity>) Class.forName(i.getComponent().getClassName()), i).setup().get();
        SignedIn.idle();
        return a;
    }

    @Test
    public void pictures() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        Intent li = br.com.prisavex.selfcare.LaunchTest.launcherIntent(app);
        Robolectric.buildActivity(br.com.prisavex.selfcare.LaunchTest.activityClass(li), li).setup();
        SignedIn.idle(); SignedIn.idle();
        while (shadowOf(app).getNextStartedActivity() != null) { }
        TabActivity tabs = Robolectric.buildActivity(TabActivity.class, App.getTabIntent(app)).setup().get();
        SignedIn.idle();
        ((com.google.android.material.bottomnavigation.BottomNavigationView) tabs.findViewById(R.id.tab_navigation)).setSelectedItemId(R.id.navigation_my_sky);
        SignedIn.idle();
        save(tabs.getWindow().getDecorView(), "menu-out");
        try { tabs.findViewById(R.id.btn_signIn).performClick(); SignedIn.idle(); Activity s = next(app); if (s != null) save(s.getWindow().getDecorView(), "sheet"); } catch (Throwable t) { t.printStackTrace(); }

        SignedIn.signIn(app);
        String[] entries = {"Quiz", "Promoções e eventos", "Avaliar o app", "Termos de uso", "Atendimento"};
        for (String e : entries) {
            try {
                tabs = Robolectric.buildActivity(TabActivity.class, App.getTabIntent(app)).setup().get();
                SignedIn.idle();
                ((com.google.android.material.bottomnavigation.BottomNavigationView) tabs.findViewById(R.id.tab_navigation)).setSelectedItemId(R.id.navigation_my_sky);
                SignedIn.idle();
                save(tabs.getWindow().getDecorView(), "menu-in");
                View c = SignedIn.clickable(tabs.findViewById(R.id.recycler_view), e);
                System.out.println("P12 entry " + e + " -> " + c);
                if (c == null) continue;
                c.performClick();
                SignedIn.idle();
                Activity a = next(app);
                save(a != null ? a.getWindow().getDecorView() : tabs.getWindow().getDecorView(), e.replace(' ', '_'));
                if (a != null && e.equals("Quiz")) {
                    try { a.findViewById(R.id.recyclerView_quizzers).measure(0,0); } catch (Throwable t) { }
                    View q = SignedIn.clickable(a.findViewById(R.id.recyclerView_quizzers), "Quiz de cinema");
                    System.out.println("P12 quiz item " + q);
                    if (q != null) { q.performClick(); SignedIn.idle(); Activity qa = next(app); if (qa != null) save(qa.getWindow().getDecorView(), "quiz-q1"); }
                }
            } catch (Throwable t) { System.out.println("P12 FAIL " + e); t.printStackTrace(System.out); }
        }
        try {
            tabs = Robolectric.buildActivity(TabActivity.class, App.getTabIntent(app)).setup().get();
            SignedIn.idle();
            ((com.google.android.material.bottomnavigation.BottomNavigationView) tabs.findViewById(R.id.tab_navigation)).setSelectedItemId(R.id.navigation_my_sky);
            SignedIn.idle();
            tabs.findViewById(R.id.btn_settings).performClick();
            SignedIn.idle();
            save(tabs.getWindow().getDecorView(), "settings");
        } catch (Throwable t) { System.out.println("P12 FAIL settings"); t.printStackTrace(System.out); }
    }
}
