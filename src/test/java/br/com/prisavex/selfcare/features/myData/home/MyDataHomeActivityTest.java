package br.com.prisavex.selfcare.features.myData.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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
import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.features.login.LoginManager;
import br.com.prisavex.selfcare.features.login.stepper.LoginDTO;
import br.com.prisavex.selfcare.model.UserProfile;
import br.com.prisavex.selfcare.model.UserSession;
import stubs.server.StubServer;

/** "Meus dados" of the signed-in account, opened with the intent the menu builds: the account's name, CPF and e-mail. */
@RunWith(RobolectricTestRunner.class)
public class MyDataHomeActivityTest {

    private final Context app = ApplicationProvider.getApplicationContext();
    private StubServer server;

    @Before
    public void signedIn() throws Exception {
        server = StubServer.start();
        signIn(app);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void theAccountsDataShow() throws Exception {
        MyDataHomeActivity activity = Robolectric.buildActivity(MyDataHomeActivity.class,
                new Intent(app, MyDataHomeActivity.class).putExtra("actionValue", (String) null)).setup().get();
        idle();
        List<String> shown = texts(activity.getWindow().getDecorView(), new ArrayList<>());
        assertTrue(shown.toString(), shown.contains("Ana Souza") && shown.contains("ana@example.com") && shown.contains("Todo dia 10"));
        android.app.Dialog error = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(error == null || !error.isShowing());
    }

    /** Signs C100 in as the sign-in flow does: token sign-in, first profile, then LoginManager.finishLogin. */
    static void signIn(Context app) {
        LoginDTO login = new LoginDTO();
        login.setCpf("12345678909");
        login.setToken("123456");
        UserSession user = App.getAppComponent(app).getLoginInteractorAuth().login(login).toBlocking().first().getUser();
        UserProfile profile = App.getAppComponent(app).getReminderInteractor().listReminders(user.getCustomer().getId()).toBlocking().first().get(0);
        App.getAppComponent(app).getCacheRepository().saveProfile(profile);
        user.setPurchasePermission(true);
        App.getAppComponent(app).getSessionInteractor().setProfile(user);
        LoginManager.Companion.getInstance().finishLogin(app, user);
    }

    static void idle() throws InterruptedException {
        for (int i = 0; i < 40; i++) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(25); }
    }

    static List<String> texts(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return out;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString().trim());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
        return out;
    }
}
