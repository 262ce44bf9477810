package br.com.prisavex.selfcare.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import java.util.Calendar;
import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import br.com.prisavex.selfcare.App;
import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.deprecated.fragments.deprecated.InvoiceChangePaymentDateFragment;
import br.com.prisavex.selfcare.deprecated.fragments.deprecated.InvoicePaymentChangeDateInvalidFragment;
import br.com.prisavex.selfcare.deprecated.fragments.deprecated.InvoiceSignatureLessFourDaysFragment;
import br.com.prisavex.selfcare.model.Subscription;
import br.com.prisavex.selfcare.model.UserSession;
import stubs.server.StubServer;

/**
 * The payment-date screen, injected from App's component: a signature activated less than four
 * days ago waits without asking the server; otherwise the server's check picks the change form, or
 * the invalid-change screen with the server's message.
 */
@RunWith(RobolectricTestRunner.class)
public class InvoiceChangePaymentDateActivityTest {

    private final Context context = ApplicationProvider.getApplicationContext();
    private StubServer server;

    @Before
    public void startServer() throws Exception {
        server = StubServer.start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private void signIn(String signatureId, int daysSinceActivation) {
        Subscription signature = new Subscription();
        signature.setId(signatureId);
        Calendar activation = Calendar.getInstance();
        activation.add(Calendar.DATE, -daysSinceActivation);
        signature.setActivation(activation.getTime());
        UserSession session = new UserSession();
        session.setAccessToken("TK-C100");
        session.setSignatures(Collections.singletonList(signature));
        session.setSelectedSignature(signature);
        App.getAppComponent(context).getSessionInteractor().setProfile(session);
    }

    private Fragment firstStep() throws InterruptedException {
        InvoiceChangePaymentDateActivity activity =
                Robolectric.buildActivity(InvoiceChangePaymentDateActivity.class).setup().get();
        Fragment shown = null;
        for (int i = 0; i < 300 && shown == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
            shown = activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContent);
        }
        return shown;
    }

    @Test
    public void aSignatureOfLessThanFourDaysWaits() throws Exception {
        signIn("S100", 1);
        assertTrue(firstStep() instanceof InvoiceSignatureLessFourDaysFragment);
    }

    @Test
    public void anOlderSignatureOpensTheChangeForm() throws Exception {
        signIn("S100", 60);
        assertTrue(firstStep() instanceof InvoiceChangePaymentDateFragment);
    }

    @Test
    public void aRefusalShowsTheServersMessage() throws Exception {
        signIn("S999", 60);
        Fragment shown = firstStep();
        assertTrue(shown instanceof InvoicePaymentChangeDateInvalidFragment);
        TextView message = shown.getView().findViewById(R.id.subTitle_error);
        assertEquals("Assinatura não encontrada: S999", message.getText().toString());
    }
}
