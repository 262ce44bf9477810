package p14;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.io.File;
import java.io.FileOutputStream;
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

/** Throwaway: pictures of the part's screens. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public class P14Pictures {
    static StubServer server;

    @BeforeClass public static void start() throws Exception { server = StubServer.startPointed(java.nio.file.Paths.get("stubs/server/data.json")); }
    @AfterClass public static void stop() { server.stop(); }

    public static void shot(Activity a, String name) throws Exception {
        View root = a.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("/tmp/p14-" + name + ".png");
        try (FileOutputStream out = new FileOutputStream(png)) { bitmap.compress(Bitmap.CompressFormat.PNG, 100, out); }
        System.out.println("P14TEXTS " + name + " " + SignedIn.texts(root, new ArrayList<>()));
    }

    @Test public void store() throws Exception {
        TabActivity a = Robolectric.buildActivity(TabActivity.class, App.getTabIntent(ApplicationProvider.getApplicationContext())).setup().get();
        ((BottomNavigationView) a.findViewById(R.id.tab_navigation)).setSelectedItemId(R.id.navigation_store);
        SignedIn.idle(); SignedIn.idle();
        shot(a, "store");
    }
}
