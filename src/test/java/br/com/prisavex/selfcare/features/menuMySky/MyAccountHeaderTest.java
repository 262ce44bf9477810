package br.com.prisavex.selfcare.features.menuMySky;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import br.com.prisavex.selfcare.App;
import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.SignedIn;
import br.com.prisavex.selfcare.features.login.LoginSheetActivity;
import br.com.prisavex.selfcare.features.main.tab.TabActivity;
import br.com.prisavex.selfcare.features.settings.SettingsFragment;
import stubs.server.StubServer;

/** The "Minha conta" header: sign-in signed out; account, Settings, a renamed profile and sign-out signed in. */
@RunWith(RobolectricTestRunner.class)
public class MyAccountHeaderTest {

    private final Application app = ApplicationProvider.getApplicationContext();
    private StubServer server;

    @Before
    public void startServer() throws Exception {
        server = StubServer.start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private TabActivity myAccount() throws InterruptedException {
        TabActivity tabs = Robolectric.buildActivity(TabActivity.class, App.getTabIntent(app)).setup().get();
        SignedIn.idle();
        ((com.google.android.material.bottomnavigation.BottomNavigationView) tabs.findViewById(R.id.tab_navigation))
                .setSelectedItemId(R.id.navigation_my_sky);
        SignedIn.idle();
        return tabs;
    }

    private static List<String> header(TabActivity tabs) {
        return SignedIn.texts(tabs.findViewById(R.id.layout_header_menu), new ArrayList<>());
    }

    @Test
    public void signedOutTheHeaderOpensTheSignInSheet() throws Exception {
        TabActivity tabs = myAccount();
        assertTrue(header(tabs).toString(), header(tabs).contains("Entrar na minha conta"));
        View signIn = tabs.findViewById(R.id.btn_signIn);
        assertTrue(signIn.getHeight() > 0);
        signIn.performClick();
        SignedIn.idle();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(LoginSheetActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void signedInTheHeaderShowsTheAccountOpensSettingsAndSignsOut() throws Exception {
        SignedIn.signIn(app);
        TabActivity tabs = myAccount();
        List<String> shown = header(tabs);
        assertTrue(shown.toString(), shown.contains("123.456.789-09") && shown.contains("Assinatura S100") && shown.contains("CPF"));

        tabs.findViewById(R.id.btn_settings).performClick();
        SignedIn.idle();
        androidx.fragment.app.Fragment settings = (androidx.fragment.app.Fragment) tabs.getNavigator().getCurrentFragment();
        assertTrue(settings instanceof SettingsFragment);
        assertTrue(SignedIn.texts(settings.requireView(), new ArrayList<>()).contains("Editar perfil"));
        settings.requireActivity().onBackPressed();
        SignedIn.idle();

        tabs = myAccount();
        RecyclerView menu = tabs.findViewById(R.id.recycler_view);
        menu.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        menu.layout(0, 0, 1080, 6000);
        View signOut = SignedIn.clickable(menu, "Sair da conta");
        assertNotNull(signOut);
        signOut.performClick();
        SignedIn.idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        SignedIn.idle();
        assertTrue(header(tabs).toString(), header(tabs).contains("Entrar na minha conta"));
    }

    @Test
    public void aProfileRenamedInSettingsIsShownInTheHeader() throws Exception {
        SignedIn.signIn(app, "11144477735");
        TabActivity tabs = myAccount();
        assertTrue(header(tabs).toString(), header(tabs).contains("Carla"));
        tabs.findViewById(R.id.btn_settings).performClick();
        SignedIn.idle();
        androidx.fragment.app.Fragment settings = (androidx.fragment.app.Fragment) tabs.getNavigator().getCurrentFragment();
        SignedIn.clickable(settings.requireView(), "Editar perfil").performClick();
        SignedIn.idle();
        android.app.Dialog edit = ShadowDialog.getLatestDialog();
        ((android.widget.EditText) edit.findViewById(R.id.et_profile_nickname)).setText("Carlinha");
        edit.findViewById(R.id.bt_profile_save).performClick();
        SignedIn.idle();
        settings.requireActivity().onBackPressed();
        SignedIn.idle();
        assertTrue(header(tabs).toString(), header(tabs).contains("Carlinha"));
        // The app opened again keeps it.
        tabs = myAccount();
        assertTrue(header(tabs).toString(), header(tabs).contains("Carlinha"));
    }

    @Test
    public void anAccountWithTwoSignaturesSwitchesSignature() throws Exception {
        // The app starts from its launcher, which reads the flags (the digital invoice's among them) from the server.
        Robolectric.buildActivity(br.com.prisavex.selfcare.features.main.launch.LaunchActivity.class,
                new Intent(Intent.ACTION_MAIN).setClass(app, br.com.prisavex.selfcare.features.main.launch.LaunchActivity.class)).setup();
        SignedIn.idle();
        SignedIn.idle();
        br.com.prisavex.selfcare.features.login.stepper.LoginDTO login = new br.com.prisavex.selfcare.features.login.stepper.LoginDTO();
        login.setCpf("11144477735");
        login.setToken("123456");
        br.com.prisavex.selfcare.model.UserSession user = App.getAppComponent(app).getLoginInteractorAuth().login(login).toBlocking().first().getUser();
        App.getAppComponent(app).getCacheRepository().saveProfile(App.getAppComponent(app).getReminderInteractor()
                .listReminders(user.getCustomer().getId()).toBlocking().first().get(0));
        App.getAppComponent(app).getSessionInteractor().setProfile(user);
        br.com.prisavex.selfcare.features.login.LoginManager.Companion.getInstance().finishLogin(app, user);

        TabActivity tabs = myAccount();
        assertTrue(header(tabs).toString(), header(tabs).contains("Assinatura S300") && header(tabs).contains("Trocar assinatura"));
        tabs.findViewById(R.id.btn_change_signature).performClick();
        SignedIn.idle();
        // The switch runs the sign-in's signature step (is_new_login_active), which answers the main screen.
        org.robolectric.shadows.ShadowActivity.IntentForResult switching = shadowOf(tabs).getNextStartedActivityForResult();
        android.app.Activity stepper = SignedIn.open(switching.intent);
        RecyclerView rows = stepper.findViewById(R.id.rv_signatures);
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        rows.layout(0, 0, 1080, rows.getMeasuredHeight());
        assertEquals(2, rows.getChildCount());
        View second = SignedIn.clickable(rows, "Av. Afonso Pena");
        assertNotNull(SignedIn.texts(rows, new ArrayList<>()).toString(), second);
        second.performClick();
        SignedIn.idle();
        assertTrue(stepper.isFinishing());
        shadowOf(tabs).receiveResult(switching.intent, shadowOf(stepper).getResultCode(), shadowOf(stepper).getResultIntent());
        SignedIn.idle();
        assertTrue(header(tabs).toString(), header(tabs).contains("Assinatura S301"));
        // The new signature is eligible to the digital invoice (server's eligibility answer), so its onboarding is due.
        assertTrue(App.getAppComponent(app).getCacheRepository().getBoolean("SHOW_ONBOARDING_DIGITAL_INVOICE", false));
    }
}
