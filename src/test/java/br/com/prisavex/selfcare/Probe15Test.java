package br.com.prisavex.selfcare;

import androidx.test.core.app.ApplicationProvider;
import android.content.Context;
import android.view.View;
import java.nio.file.Paths;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import stubs.server.StubServer;

@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
public class Probe15Test {
    static StubServer server;
    @BeforeClass public static void s() throws Exception { server = StubServer.startPointed(Paths.get("stubs/server/data.json")); }
    @AfterClass public static void e() { server.stop(); }

    @Test public void menu() throws Exception {
        Context app = ApplicationProvider.getApplicationContext();
        android.content.Intent intent = LaunchTest.launcherIntent((android.app.Application) app);
        android.app.Activity launch = Robolectric.buildActivity(LaunchTest.activityClass(intent), intent).setup().get();
        for (int i = 0; i < 6; i++) SignedIn.idle();
        android.content.Intent next = org.robolectric.Shadows.shadowOf((android.app.Application) app).getNextStartedActivity();
        System.out.println("NEXT " + next + " music=" + App.getAppComponent(app).getRemoteConfig().getFlags().isMusicActive());
        SignedIn.signIn(app);
        br.com.prisavex.selfcare.features.main.tab.TabActivity activity = Robolectric.buildActivity(
                br.com.prisavex.selfcare.features.main.tab.TabActivity.class, next).setup().get();
        SignedIn.idle();
        System.out.println("FLAGS music=" + App.getAppComponent(app).getRemoteConfig().getFlags().isMusicActive());
        ((com.google.android.material.bottomnavigation.BottomNavigationView) activity.findViewById(R.id.tab_navigation))
                .setSelectedItemId(R.id.navigation_my_sky);
        SignedIn.idle();
        System.out.println("FLAGS2 music=" + App.getAppComponent(app).getRemoteConfig().getFlags().isMusicActive());
        View menu = activity.findViewById(R.id.recycler_view);
        menu.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        menu.layout(0, 0, 1080, 6000);
        System.out.println("MENU " + SignedIn.texts(menu, new java.util.ArrayList<>()));
        SignedIn.clickable(menu, "Música").performClick();
        for (int i = 0; i < 4; i++) SignedIn.idle();
        for (int i = 0; i < 6; i++) SignedIn.idle();
        shot(activity, "music1");
        System.out.println("DIALOG " + org.robolectric.shadows.ShadowDialog.getLatestDialog() + " " + org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog());
        android.view.View rv = activity.findViewById(br.com.prisavex.music.R.id.rvHome);
        System.out.println("RV " + rv.getVisibility() + " " + ((androidx.recyclerview.widget.RecyclerView) rv).getAdapter());
        System.out.println("MUSIC " + SignedIn.texts(activity.getWindow().getDecorView(), new java.util.ArrayList<>()));
        View tile = SignedIn.clickable(activity.getWindow().getDecorView(), "Sucessos da semana");
        System.out.println("TILE " + tile);
        if (tile != null) { tile.performClick(); for (int i = 0; i < 6; i++) SignedIn.idle(); shot(activity, "music2");
          System.out.println("PLAYLIST " + SignedIn.texts(activity.getWindow().getDecorView(), new java.util.ArrayList<>()));
          activity.findViewById(br.com.prisavex.music.R.id.btListenRadio).performClick(); for (int i = 0; i < 6; i++) SignedIn.idle(); shot(activity, "music3");
          System.out.println("RADIO " + SignedIn.texts(activity.getWindow().getDecorView(), new java.util.ArrayList<>()) + " next=" + org.robolectric.Shadows.shadowOf(activity).peekNextStartedActivity());
          android.app.Activity player = SignedIn.open(org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity()); for (int i = 0; i < 4; i++) SignedIn.idle(); shot(player, "music4");
          System.out.println("PLAYER " + SignedIn.texts(player.getWindow().getDecorView(), new java.util.ArrayList<>())); }
        for (androidx.fragment.app.Fragment f : activity.getSupportFragmentManager().getFragments()) System.out.println("FRAG " + f + " view=" + f.getView() + " resumed=" + f.isResumed());
        android.content.Intent n2 = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity();
        System.out.println("NEXT2 " + n2);
    }

    static void shot(android.app.Activity a, String name) throws Exception {
        View root = a.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        android.graphics.Bitmap b = android.graphics.Bitmap.createBitmap(1080, 1920, android.graphics.Bitmap.Config.ARGB_8888);
        root.draw(new android.graphics.Canvas(b));
        try (java.io.FileOutputStream out = new java.io.FileOutputStream("/tmp/p15-" + name + ".png")) { b.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out); }
    }
}
