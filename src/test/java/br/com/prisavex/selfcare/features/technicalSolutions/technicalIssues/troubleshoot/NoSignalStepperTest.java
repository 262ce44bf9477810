package br.com.prisavex.selfcare.features.technicalSolutions.technicalIssues.troubleshoot;

import static org.junit.Assert.assertTrue;
import static br.com.prisavex.selfcare.SignedIn.*;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.features.technicalSolutions.technicalIssues.sendSignal.SendSignalFlowTest;
import stubs.server.StubServer;

/** "Sem sinal": the stepper opens on the choice of equipment; choosing one leads to the first step; a visit booked from it says so. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w400dp-h2000dp")
public class NoSignalStepperTest {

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
    public void theStepperLeadsFromTheEquipmentToTheFirstStep() throws Exception {
        Activity stepper = SendSignalFlowTest.openCode(app, "Sem sinal");
        View root = stepper.getWindow().getDecorView();
        List<String> shown = texts(root, new ArrayList<>());
        assertTrue(shown.toString(), shown.contains("Qual é o seu equipamento?") && shown.contains("1") && shown.contains("3"));

        RecyclerView equipments = root.findViewById(R.id.choose_equipment_rl);
        equipments.getChildAt(0).findViewById(R.id.equipmentView).performClick();
        idle();
        shown = SendSignalFlowTest.tap(stepper, "Continuar");
        assertTrue(shown.toString(), shown.contains("Resolvido, a imagem voltou") && shown.contains("Continua sem sinal"));
        assertTrue(shown.toString(), ((TextView) root.findViewById(R.id.title_generic_send_signal)).getText().length() > 0);
    }

    @Test
    public void aVisitBookedAfterNoSignalSaysThatItIsBooked() throws Exception {
        Activity stepper = SendSignalFlowTest.openCode(app, "Sem sinal");
        RecyclerView equipments = stepper.findViewById(R.id.choose_equipment_rl);
        equipments.getChildAt(0).findViewById(R.id.equipmentView).performClick();
        idle();
        SendSignalFlowTest.tap(stepper, "Continuar");
        SendSignalFlowTest.tap(stepper, "Continua sem sinal");
        SendSignalFlowTest.tap(stepper, "Continua sem sinal");
        settle();
        clickable(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Escolha a data e o período da visita").performClick();
        idle();
        Activity schedule = SendSignalFlowTest.next(stepper);
        for (String step : new String[] {"Continuar", "Tarde", "Continuar"}) SendSignalFlowTest.tap(schedule, step);
        List<String> shown = SendSignalFlowTest.tap(schedule, "Confirmar");
        assertTrue(shown.toString(), shown.containsAll(List.of("Agendamento realizado com sucesso", "Sua visita técnica está agendada para:", "Ver minhas visitas")));
    }
}
