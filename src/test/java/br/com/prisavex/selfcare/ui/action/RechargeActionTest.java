package br.com.prisavex.selfcare.ui.action;

import static br.com.prisavex.selfcare.SignedIn.*;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import br.com.prisavex.selfcare.App;
import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.features.login.LoginManager;
import br.com.prisavex.selfcare.features.login.stepper.LoginDTO;
import br.com.prisavex.selfcare.features.main.tab.TabActivity;
import br.com.prisavex.selfcare.model.UserProfile;
import br.com.prisavex.selfcare.model.UserSession;
import br.com.prisavex.selfcare.ui.ActionContextImpl;
import br.com.prisavex.selfcare.ui.util.ActionFactory;
import stubs.server.StubServer;

/** The prepaid account C200 signs in and taps the recharge card ("RechargeHome") of its main screen. */
@RunWith(RobolectricTestRunner.class)
public class RechargeActionTest {

    private final Context app = ApplicationProvider.getApplicationContext();
    private StubServer server;

    @Before
    public void signedInPrepaid() throws Exception {
        server = StubServer.start();
        LoginDTO login = new LoginDTO();
        login.setCpf("98765432100");
        login.setToken("654321");
        AppComponent c = App.getAppComponent(app);
        UserSession user = c.getLoginInteractorAuth().login(login).toBlocking().first().getUser();
        UserProfile profile = c.getReminderInteractor().listReminders(user.getCustomer().getId()).toBlocking().first().get(0);
        c.getCacheRepository().saveProfile(profile);
        c.getSessionInteractor().setProfile(user);
        LoginManager.Companion.getInstance().finishLogin(app, user);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void thePrepaidAccountOpensTheRechargeStore() throws Exception {
        TabActivity tab = Robolectric.buildActivity(TabActivity.class, App.getTabIntent(app)).setup().get();
        idle();
        assertTrue(App.getAppComponent(app).getSessionInteractor().getCurrentProfile().getSelectedSignature().isPrePaid());
        AppComponent c = App.getAppComponent(app);
        new RechargeAction("", new ActionContextImpl(tab, tab.getSupportFragmentManager(), null, null, c.getAnalytics(),
                c.getFirebase(), new ActionFactory(c.getRemoteConfig()), c.getRemoteConfig())).execute();
        idle();
        Intent intent = shadowOf((Application) app).getNextStartedActivity();
        assertNotNull(intent);
        System.out.println("P13 recharge intent " + intent);
        Activity store = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                .setup().get();
        for (int i = 0; i < 5; i++) idle();
        List<String> shown = texts(store.getWindow().getDecorView(), new ArrayList<>());
        System.out.println("P13 recharge " + shown);
        assertTrue(shown.toString(), intent.getComponent().getClassName().endsWith("PrePaidRechargeStoreActivity") && !shown.isEmpty());
    }
}
