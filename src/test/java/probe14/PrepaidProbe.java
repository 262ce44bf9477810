package probe14;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import java.io.FileOutputStream;
import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import br.com.prisavex.selfcare.App;
import br.com.prisavex.selfcare.SignedIn;
import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.features.login.LoginManager;
import br.com.prisavex.selfcare.features.login.stepper.LoginDTO;
import br.com.prisavex.selfcare.model.UserProfile;
import br.com.prisavex.selfcare.model.UserSession;
import stubs.server.StubServer;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PrepaidProbe {
    static StubServer server;
    @org.junit.BeforeClass public static void up() throws Exception { server = StubServer.startPointed(Paths.get("stubs/server/data.json")); }
    @org.junit.AfterClass public static void down() { server.stop(); }
    final Context app = ApplicationProvider.getApplicationContext();

    static void shot(String name, View root) throws Exception {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap b = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(b));
        try (FileOutputStream out = new FileOutputStream("/tmp/p14-" + name + ".png")) { b.compress(Bitmap.CompressFormat.PNG, 100, out); }
        System.out.println("PROBE " + name + " " + SignedIn.texts(root, new java.util.ArrayList<>()));
    }

    @Test public void store() throws Exception {
        LoginDTO login = new LoginDTO();
        login.setCpf("98765432100");
        login.setToken("654321");
        AppComponent c = App.getAppComponent(app);
        UserSession user = c.getLoginInteractorAuth().login(login).toBlocking().first().getUser();
        UserProfile profile = c.getReminderInteractor().listReminders(user.getCustomer().getId()).toBlocking().first().get(0);
        c.getCacheRepository().saveProfile(profile);
        c.getSessionInteractor().setProfile(user);
        LoginManager.Companion.getInstance().finishLogin(app, user);
        Activity a = Robolectric.buildActivity(br.com.prisavex.selfcare.features.recharge.home.PrePaidRechargeStoreActivity.class,
                new Intent(app, br.com.prisavex.selfcare.features.recharge.home.PrePaidRechargeStoreActivity.class)).setup().get();
        for (int i = 0; i < 4; i++) SignedIn.idle();
        shot("store", a.getWindow().getDecorView());
        androidx.viewpager.widget.ViewPager vp = a.findViewById(br.com.prisavex.selfcare.R.id.view_pager);
        vp.getChildAt(0).performClick();
        SignedIn.idle();
        Intent n = shadowOf(a).getNextStartedActivity();
        if (n == null) n = shadowOf((android.app.Application) app).getNextStartedActivity();
        System.out.println("PROBE plan-click " + n + " " + (n == null ? "" : n.getExtras()));
        if (n != null) { try { Activity o = SignedIn.open(n); for (int i = 0; i < 3; i++) SignedIn.idle(); shot("plan", o.getWindow().getDecorView()); } catch (Throwable e) { e.printStackTrace(); System.out.println("PROBE crash " + e); } }
    }

    @Test public void channels() throws Exception {
        br.com.prisavex.selfcare.model.RechargePlan plan = new br.com.prisavex.selfcare.model.RechargePlan();
        plan.setTitle("Recarga básica"); plan.setSubtitle("Pacote básico"); plan.setColor("#E91E63");
        plan.setDescription("Os canais do pacote básico"); plan.setRechargeChannelsCount(2);
        br.com.prisavex.selfcare.model.RechargePeriod p = new br.com.prisavex.selfcare.model.RechargePeriod();
        p.setTitle("30 dias"); p.setPrice("79,90"); p.setRechargeDaysCount(30);
        plan.setPrepaidPeriods(java.util.Collections.singletonList(p));
        java.util.List<br.com.prisavex.selfcare.model.RankedChannel> chs = new java.util.ArrayList<>();
        for (String[] c : new String[][]{{"News", "News 24", "501"}, {"Kids", "Kids Fun", "502"}}) {
            br.com.prisavex.selfcare.model.RankedChannel r = new br.com.prisavex.selfcare.model.RankedChannel();
            r.setCategoryName(c[0]); r.setTitle(c[1]); r.setChannelNumber(c[2]); chs.add(r);
        }
        plan.setPlanChannels(chs);
        Intent i = new Intent(app, br.com.prisavex.selfcare.ui.activity.PrePaidRechargePeriodActivity.class).putExtra("PREPAID_RECHARD_PLAN_ARG", plan);
        Activity period = SignedIn.open(i);
        shot("period", period.getWindow().getDecorView());
        Activity ch = SignedIn.next(period, br.com.prisavex.selfcare.R.id.ll_see_more_channels);
        SignedIn.idle();
        shot("channels", ch.getWindow().getDecorView());
        androidx.recyclerview.widget.RecyclerView rv = ch.findViewById(br.com.prisavex.selfcare.R.id.rv_channels);
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        SignedIn.idle();
        shot("channels-open", ch.getWindow().getDecorView());
        rv.findViewHolderForAdapterPosition(1).itemView.performClick();
        SignedIn.idle();
        android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        System.out.println("PROBE dialog " + d);
        if (d != null) shot("channel-dialog", d.getWindow().getDecorView());
    }
}
