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

    public static Activity follow(Activity from) throws Exception {
        Intent next = shadowOf(from).getNextStartedActivity();
        System.out.println("NEXT " + next);
        if (next == null) return null;
        Activity a = Robolectric.buildActivity((Class<? extends Activity>) Class.forName(next.getComponent().getClassName()), next).setup().get();
        idle();
        return a;
    }

    @Test public void explore() throws Exception {
        androidx.fragment.app.Fragment shown = openFromTheMenu(app, "Soluções técnicas");
        shot(shown.getActivity().getWindow().getDecorView(), "issues");
        String which = System.getProperty("p16.code", "Código 4");
        clickable(shown.getView(), which).performClick();
        idle();
        Activity a = follow(shown.getActivity());
        int i = 0;
        while (a != null && i < 6) {
            shot(a.getWindow().getDecorView(), "step" + i);
            String click = System.getProperty("p16.click" + i);
            if (click == null) break;
            View v = clickable(a.getWindow().getDecorView(), click);
            System.out.println("CLICK " + click + " -> " + v);
            if (v == null) break;
            v.performClick(); idle();
            Activity n = follow(a);
            if (n != null) a = n;
            i++;
        }
        if (a != null) shot(a.getWindow().getDecorView(), "last");
    }
}
