package br.com.prisavex.selfcare.features.technicalSolutions.technicalIssues;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static br.com.prisavex.selfcare.SignedIn.*;

import android.app.Activity;
import android.content.Context;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.WithStubServer;
import br.com.prisavex.selfcare.features.technicalSolutions.technicalIssues.sendSignal.SendSignalFlowTest;

/** Diego's signature turns on "Código 80" and the work order of the troubleshooting steps. */
@RunWith(RobolectricTestRunner.class)
public class TechnicalHelpFlagsTest extends WithStubServer {

    private final Context app = ApplicationProvider.getApplicationContext();

    @Before
    public void signedIn() throws Exception {
        signIn(app, "22233344405", "246810", true);
    }

    @Test
    public void codeEightyOpensTheChatOfTheSignature() throws Exception {
        Activity chat = SendSignalFlowTest.openCode(app, "Código 80");
        String page = shadowOf((WebView) chat.findViewById(R.id.chatWebView)).getLastLoadedUrl();
        assertTrue(page, texts(chat.getWindow().getDecorView(), new ArrayList<>()).contains("Chat") && page.contains("Customernr=S400"));
    }

    @Test
    public void noSignalStillLeadsToTheOpenVisit() throws Exception {
        Activity stepper = SendSignalFlowTest.openCode(app, "Sem sinal");
        ((RecyclerView) stepper.findViewById(R.id.choose_equipment_rl)).getChildAt(0).findViewById(R.id.equipmentView).performClick();
        idle();
        for (String step : new String[] {"Continuar", "Continua sem sinal"}) SendSignalFlowTest.tap(stepper, step);
        List<String> shown = SendSignalFlowTest.tap(stepper, "Continua sem sinal");
        assertTrue(shown.toString(), shown.containsAll(List.of("O sinal não voltou?", "Ver minhas visitas")));
        SendSignalFlowTest.tap(stepper, "Ver minhas visitas");
        shown = texts(SendSignalFlowTest.next(stepper).getWindow().getDecorView(), new ArrayList<>());
        assertTrue(shown.toString(), shown.containsAll(List.of("Minhas visitas", "Pedido nº W520", "Em aberto")));
    }
}
