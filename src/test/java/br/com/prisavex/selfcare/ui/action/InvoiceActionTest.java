package br.com.prisavex.selfcare.ui.action;

import static br.com.prisavex.selfcare.SignedIn.*;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import java.io.InputStream;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;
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
import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.features.informPayment.InformPaymentActivity;
import br.com.prisavex.selfcare.features.main.tab.TabActivity;
import br.com.prisavex.selfcare.ui.ActionContextImpl;
import br.com.prisavex.selfcare.ui.util.ActionFactory;
import stubs.server.StubServer;

/** The due date and the payment method from the rows of "Meus dados"; the explanation (and its chat) and informing a payment from a home card with action "Invoice". */
@RunWith(RobolectricTestRunner.class)
public class InvoiceActionTest {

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

    /** Runs the card's action from the main screen and opens the screen it starts. */
    private Activity run(String value) throws Exception {
        TabActivity tab = Robolectric.buildActivity(TabActivity.class, App.getTabIntent(app)).setup().get();
        idle();
        AppComponent c = App.getAppComponent(app);
        new InvoiceAction(value, new ActionContextImpl(tab, tab.getSupportFragmentManager(), null, null, c.getAnalytics(),
                c.getFirebase(), new ActionFactory(c.getRemoteConfig()), c.getRemoteConfig())).execute();
        idle();
        Intent intent = shadowOf((Application) app).getNextStartedActivity();
        assertNotNull(intent);
        Activity activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                .setup().get();
        for (int i = 0; i < 5; i++) idle();
        return activity;
    }

    /** "Minha conta" > "Meus dados", then the tap on the row with the label; returns the screen it opens. */
    private Activity fromMyData(String label) throws Exception {
        openFromTheMenu(app, "Meus dados");
        Activity myData = open(shadowOf((Application) app).getNextStartedActivity());
        for (int i = 0; i < 3; i++) idle();
        ViewGroup rows = myData.findViewById(R.id.container_views);
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (texts(rows.getChildAt(i), new ArrayList<>()).contains(label)) rows.getChildAt(i).performClick();
        }
        Activity next = open(shadowOf((Application) app).getNextStartedActivity());
        for (int i = 0; i < 4; i++) idle();
        return next;
    }

    private static List<String> shown(Activity a) {
        return texts(a.getWindow().getDecorView(), new ArrayList<>());
    }

    @Test
    public void theDueDateChangesToThePickedDay() throws Exception {
        Activity activity = fromMyData("Vencimento");
        for (int i = 0; i < 20 && ((android.widget.TextView) activity.findViewById(R.id.tv_value)).getText().length() == 0; i++) idle();
        RecyclerView days = activity.findViewById(R.id.gridNewPaymentDay);
        assertTrue(shown(activity).toString(), days.getHeight() > 0 && shown(activity).contains("10"));
        clickable(days, "22").performClick();
        idle();
        clickable(activity.getWindow().getDecorView(), "Alterar vencimento").performClick();
        idle();
        Dialog confirm = ShadowDialog.getLatestDialog();
        List<String> asked = texts(confirm.getWindow().getDecorView(), new ArrayList<>());
        assertTrue(asked.toString(), asked.toString().contains("dia 22?"));
        clickable(confirm.getWindow().getDecorView(), "Confirmar").performClick();
        for (int i = 0; i < 5; i++) idle();
        assertTrue(shown(activity).toString(), shown(activity).contains("Pronto! Suas próximas faturas vencem todo dia 22."));
    }

    @Test
    public void theBilletAccountChoosesDebitOrCard() throws Exception {
        Activity activity = fromMyData("Forma de pagamento");
        List<String> shown = shown(activity);
        assertTrue(shown.toString(), shown.contains("Débito em conta") && shown.contains("Cartão de crédito"));
    }

    @Test
    public void theExplanationReadsAndOffersVideoAndChat() throws Exception {
        Activity explanation = run("InvoiceUnderstand");
        List<String> shown = shown(explanation);
        assertTrue(shown.toString(), shown.contains("Entenda sua fatura") && shown.contains("Assistir ao vídeo explicativo"));
        // The chat opens the server's chat page on the invoice's subject (the address as the web view sends it).
        clickable(explanation.getWindow().getDecorView(), "Tirar dúvidas pelo chat").performClick();
        Activity chat = open(shadowOf((Application) app).getNextStartedActivity());
        String url = shadowOf((WebView) chat.findViewById(R.id.chatWebView)).getLastLoadedUrl();
        try (InputStream in = new URL(new URI(null, url, null).toASCIIString()).openStream()) {
            String page = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            assertTrue(page, page.contains("Assunto: APP-Dúvidas sobre a fatura"));
        }
    }

    @Test
    public void informingAPaymentOpensItsForm() throws Exception {
        List<String> shown = shown(run("InformPayment"));
        assertTrue(shown.toString(), shown.contains("Informar pagamento"));
    }

    @Test
    public void informingAPaymentOfAnInvoiceWithoutEligibilityOpensItsForm() throws Exception {
        TabActivity tab = Robolectric.buildActivity(TabActivity.class, App.getTabIntent(app)).setup().get();
        idle();
        InformPaymentActivity.start(tab, InformPaymentActivity.Flow.INFORM_PAYMENT, null);
        Activity form = Robolectric.buildActivity(InformPaymentActivity.class, shadowOf(tab).getNextStartedActivity()).setup().get();
        for (int i = 0; i < 5; i++) idle();
        assertTrue(shown(form).toString(), shown(form).contains("Informar pagamento"));
    }
}
