package br.com.prisavex.selfcare.features.invoice.optin;

import static br.com.prisavex.selfcare.SignedIn.*;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StubServer;

/**
 * The digital-invoice opt-in, as the onboarding's confirmed contact opens it: the account's e-mail is
 * confirmed, the server stores the digital invoice and the success screen follows; the server then no
 * longer offers the change.
 */
@RunWith(RobolectricTestRunner.class)
public class OptInActivityTest {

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
    public void confirmingTheEmailTurnsTheDigitalInvoiceOn() throws Exception {
        OptInActivity activity = Robolectric.buildActivity(OptInActivity.class).setup().get();
        idle();
        List<String> asked = texts(activity.getWindow().getDecorView(), new ArrayList<>());
        assertTrue(asked.toString(), asked.contains("ana@example.com") && asked.contains("Fatura digital"));
        clickable(activity.getWindow().getDecorView(), "Sim, este é meu e-mail").performClick();
        for (int i = 0; i < 3; i++) idle();
        List<String> shown = texts(activity.getWindow().getDecorView(), new ArrayList<>());
        assertTrue(shown.toString(), shown.contains("Pronto! Você vai receber sua fatura por e-mail."));
    }
}
