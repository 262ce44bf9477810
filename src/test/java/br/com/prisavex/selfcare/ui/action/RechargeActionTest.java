package br.com.prisavex.selfcare.ui.action;

import static br.com.prisavex.selfcare.SignedIn.*;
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
import org.robolectric.RobolectricTestRunner;

import br.com.prisavex.selfcare.App;
import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.features.login.LoginManager;
import br.com.prisavex.selfcare.features.login.stepper.LoginDTO;
import br.com.prisavex.selfcare.model.UserProfile;
import br.com.prisavex.selfcare.model.UserSession;
import br.com.prisavex.selfcare.ui.activity.PrePaidRechargePeriodActivity;
import stubs.server.StubServer;

/** The prepaid account C200 signs in and opens the recharge entries of "Minha conta". */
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

    private List<String> fromTheMenu(String entry) throws Exception {
        openFromTheMenu(app, entry);
        Activity opened = open(shadowOf((Application) app).getNextStartedActivity());
        for (int i = 0; i < 3; i++) idle();
        return texts(opened.getWindow().getDecorView(), new ArrayList<>());
    }

    @Test
    public void thePrepaidAccountOpensTheRechargeStore() throws Exception {
        List<String> shown = fromTheMenu("Recarga pré-pago");
        assertTrue(shown.toString(), shown.contains("Recarga básica") && shown.contains("24,90"));
    }

    @Test
    public void myRechargesCountTheDaysLeftOfTheActiveRecharge() throws Exception {
        List<String> shown = fromTheMenu("Minhas recargas");
        assertTrue(shown.toString(), shown.contains("30 dias do pacote básico") && shown.contains("20") && shown.contains("dias")
                && shown.contains("Recarregar"));
    }

    @Test
    public void theServersPlanShowsItsPriceOnThePeriodScreen() throws Exception {
        List<java.io.Serializable> plan = new ArrayList<>();
        App.getAppComponent(app).getRechargeInteractor().getRechargeOffers("RG-30").subscribe(plan::add);
        for (int i = 0; i < 20 && plan.isEmpty(); i++) idle();
        Activity period = open(new Intent(app, PrePaidRechargePeriodActivity.class).putExtra("PREPAID_RECHARD_PLAN_ARG", plan.get(0)));
        List<String> shown = texts(period.getWindow().getDecorView(), new ArrayList<>());
        assertTrue(shown.toString(), shown.contains("R$ 79,90 POR PERÍODO"));
    }
}
