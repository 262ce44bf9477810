package br.com.prisavex.selfcare.p13;

import static br.com.prisavex.selfcare.SignedIn.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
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

/** Throwaway: looks at the part's screens. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class P13LookTest {
    private final Context app = ApplicationProvider.getApplicationContext();
    private StubServer server;

    @Before
    public void start() throws Exception {
        server = StubServer.start();
        signIn(app);
    }

    @After
    public void stop() {
        server.stop();
    }

    static void shot(Activity a, String name) throws Exception {
        View root = a.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("/tmp/p13/" + name + ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("P13 " + name + " " + a.getClass().getSimpleName() + " " + texts(root, new ArrayList<>()));
    }

    static Activity next(Context app) throws Exception {
        Intent i = shadowOf((Application) app).getNextStartedActivity();
        System.out.println("P13 next " + i);
        if (i == null) return null;
        Class<? extends Activity> c = Class.forName(i.getComponent().getClassName()).asSubclass(Activity.class);
        Activity a = Robolectric.buildActivity(c, i).setup().get();
        idle();
        return a;
    }

    @Test
    public void look() throws Exception {
        openFromTheMenu(app, "Faturas");
        Activity inv = next(app);
        shot(inv, "invoices");
        View b = clickable(inv.getWindow().getDecorView(), "Código de barras");
        if (b != null) { b.performClick(); idle(); Activity c = next(app); if (c != null) shot(c, "checkout"); }
        View p = clickable(inv.getWindow().getDecorView(), "Pagar com cartão");
        if (p != null) { p.performClick(); idle(); Activity c = next(app); if (c != null) shot(c, "pay"); }
    }
}
