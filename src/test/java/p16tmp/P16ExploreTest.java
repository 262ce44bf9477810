package p16tmp;

import static br.com.prisavex.selfcare.SignedIn.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import stubs.server.StubServer;

@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w400dp-h800dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class P16ExploreTest {
    private final Context app = ApplicationProvider.getApplicationContext();
    private StubServer server;

    @Before public void s() throws Exception { server = StubServer.start(); signIn(app); }
    @After public void t() { server.stop(); }

    public static void shot(View root, String name) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(new File("/tmp/p16-" + name + ".png"))) { bitmap.compress(Bitmap.CompressFormat.PNG, 100, out); }
        System.out.println("SCREEN " + name + ": " + texts(root, new ArrayList<>()));
    }

    static Activity follow(Activity from) throws Exception {
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null) return null;
        System.out.println("NEXT " + next.getComponent().getShortClassName());
        Activity a = Robolectric.buildActivity((Class<? extends Activity>) Class.forName(next.getComponent().getClassName()), next).setup().get();
        idle();
        return a;
    }

    @Test public void explore() throws Exception {
        for (String script : System.getProperty("p16.scripts", "").split(";;")) {
            if (script.isEmpty()) continue;
            String[] steps = script.split("\\|");
            String name = steps[0];
            Activity a = null;
            int n = 0;
            try {
                for (int i = 1; i < steps.length; i++) {
                    String st = steps[i];
                    if (st.startsWith("menu:")) {
                        a = openFromTheMenu(app, st.substring(5)).getActivity();
                    } else if (st.startsWith("tabs")) {
                        a = Robolectric.buildActivity(br.com.prisavex.selfcare.features.main.tab.TabActivity.class, br.com.prisavex.selfcare.App.getTabIntent(app)).setup().get();
                        idle();
                    } else if (st.startsWith("tap:")) {
                        View v = clickable(a.getWindow().getDecorView(), st.substring(4));
                        System.out.println("TAP " + st + " -> " + v);
                        v.performClick(); idle();
                    } else if (st.startsWith("id:")) {
                        String[] p = st.split(":");
                        int id = app.getResources().getIdentifier(p[1], "id", app.getPackageName());
                        View v = a.getWindow().getDecorView().findViewById(id);
                        if (p.length > 2) v = ((android.view.ViewGroup) v).getChildAt(Integer.parseInt(p[2]));
                        if (p.length > 3) v = v.findViewById(app.getResources().getIdentifier(p[3], "id", app.getPackageName()));
                        System.out.println("ID " + st + " -> " + v);
                        v.performClick(); idle();
                    } else if (st.startsWith("wait:")) {
                        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(Integer.parseInt(st.substring(5)))); idle();
                    }
                    Activity next = follow(a);
                    if (next != null) a = next;
                    shot(a.getWindow().getDecorView(), name + (n++));
                }
            } catch (Throwable e) {
                System.out.println("FAILED " + name + " at step " + n + ": " + e);
                e.printStackTrace(System.out);
            }
        }
    }
}
