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

import java.nio.file.Paths;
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

/** The "Minha conta" header: sign-in signed out; account, Settings and sign-out signed in. */
@RunWith(RobolectricTestRunner.class)
public class MyAccountHeaderTest {

    private final Application app = ApplicationProvider.getApplicationContext();
    private StubServer server;

    @Before
    public void startServer() throws Exception {
        server = StubServer.startPointed(Paths.get("stubs/server/data.json"));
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
        menu.scrollToPosition(menu.getAdapter().getItemCount() - 1);
        SignedIn.idle();
        View signOut = SignedIn.clickable(menu, "Sair da conta");
        assertNotNull(signOut);
        signOut.performClick();
        SignedIn.idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        SignedIn.idle();
        assertTrue(header(tabs).toString(), header(tabs).contains("Entrar na minha conta"));
    }
}
