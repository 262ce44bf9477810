package br.com.prisavex.selfcare.features;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static br.com.prisavex.selfcare.SignedIn.*;
import static br.com.prisavex.selfcare.features.technicalSolutions.technicalIssues.sendSignal.SendSignalFlowTest.next;
import static br.com.prisavex.selfcare.features.technicalSolutions.technicalIssues.sendSignal.SendSignalFlowTest.tap;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import java.time.DayOfWeek;
import java.time.Duration;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.WithStubServer;
import br.com.prisavex.selfcare.features.technicalSolutions.TechnicalSolutionsContainerActivity;
import br.com.prisavex.selfcare.features.technicalSolutions.technicalIssues.sendSignal.SendSignalFlowTest;

/** Technical support as a user goes through it: the card number, a new remote control, a visit reopened and one rescheduled. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w400dp-h2000dp")
public class TechnicalSupportFlowsTest extends WithStubServer {

    private final Context app = ApplicationProvider.getApplicationContext();

    private static List<String> shown(Activity screen) {
        return texts(screen.getWindow().getDecorView(), new ArrayList<>());
    }

    /** The row of the visits list (either tab) that shows the text. */
    private static View visitRow(androidx.fragment.app.Fragment visits, String text) {
        for (androidx.fragment.app.Fragment tab : visits.getChildFragmentManager().getFragments()) {
            RecyclerView list = tab.getView() == null ? null : tab.getView().findViewById(R.id.recycler_view);
            for (int i = 0; list != null && i < list.getChildCount(); i++) {
                if (texts(list.getChildAt(i), new ArrayList<>()).contains(text)) return list.getChildAt(i);
            }
        }
        return null;
    }

    /** The first weekday after today, the first day that the visits calendar offers, as the visits list writes it. */
    private static String firstVisitDay() {
        LocalDate day = LocalDate.now().plusDays(1);
        while (day.getDayOfWeek() == DayOfWeek.SATURDAY || day.getDayOfWeek() == DayOfWeek.SUNDAY) day = day.plusDays(1);
        return day.format(DateTimeFormatter.ofPattern("dd/MM/yy"));
    }

    /** On the schedule screen (first day chosen): "Tarde", "Continuar", then "Confirmar". */
    private static List<String> scheduleTheAfternoon(Activity screen) throws Exception {
        tap(screen, "Tarde");
        tap(screen, "Continuar");
        return tap(screen, "Confirmar");
    }

    /**
     * After a visit is scheduled the visits list that the user left closes when shown again (its
     * orders are out of date: TechnicalVisitsFragment.onResume); the menu then opens it anew.
     */
    private androidx.fragment.app.Fragment visitsAgain() throws Exception {
        openFromTheMenu(app, "Visita técnica");
        return openFromTheMenu(app, "Visita técnica");
    }

    @Test
    public void anAccountsCardNumberIsFoundAndTheChannelsAreUpdated() throws Exception {
        signIn(app);
        Activity screen = SendSignalFlowTest.openCode(app, "Código 4");
        tap(screen, "Enviar sinal");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        idle();
        tap(screen, "Não, continua com problema");
        tap(screen, "News 24");

        ((EditText) screen.findViewById(R.id.et_skycard)).setText("0012345678");
        idle();
        screen.findViewById(R.id.bt_submit).performClick();
        idle();
        assertTrue(shown(screen).toString(), shown(screen).contains("Lista de canais atualizada"));
    }

    @Test
    public void aSecondAccountsEquipmentIsOfferedAndANewRemoteControlOrdered() throws Exception {
        signIn(app, "11144477735");
        androidx.fragment.app.Fragment home = openFromTheMenu(app, "Controle remoto");
        RecyclerView cards = home.getView().findViewById(R.id.remoteOptionsRc);
        cards.getChildAt(1).findViewById(R.id.card_bg).performClick();
        idle();
        clickable(home.getActivity().getWindow().getDecorView(), "Solicitar um novo controle").performClick();
        idle();

        Activity request = next(home.getActivity());
        assertTrue(shown(request).toString(), shown(request).contains("Nimbus HDTV Plus"));
        List<String> shown = tap(request, "Continuar");
        assertTrue(shown.toString(), shown.contains("Para onde enviamos o controle?"));

        // Her address comes without its "Bairro"; filled, the order is sent and confirmed.
        ((br.com.prisavex.selfcare.ui.view.SkyEditText) request.findViewById(R.id.edt_bairro)).getEditText().setText("Centro");
        tap(request, "Solicitar controle");
        ((androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog())
                .getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        shown = texts(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), new ArrayList<>());
        assertTrue(shown.toString(), shown.contains("Pronto") && shown.contains("Voltar ao início"));
    }

    @Test
    public void aCompletedVisitIsReopenedAndShowsInProgress() throws Exception {
        signIn(app);
        androidx.fragment.app.Fragment visits = openFromTheMenu(app, "Visita técnica");
        View row = visitRow(visits, "Concluído");
        assertNotNull(row);
        row.findViewById(R.id.container_technical_visit).performClick();
        idle();
        Activity detail = next(visits.getActivity());
        tap(detail, "Reabrir visita");
        Activity reopen = next(detail);
        tap(reopen, "O problema voltou");
        tap(reopen, "Continuar");
        tap(reopen, "Continuar");
        List<String> shown = scheduleTheAfternoon(reopen);
        assertTrue(shown.toString(), shown.containsAll(List.of("Solicitação realizada com sucesso", "Sua visita técnica está agendada para:", "Ir para a página inicial")));

        visits = visitsAgain();
        row = visitRow(visits, "Em aberto");
        assertNotNull(row);
        assertTrue(texts(row, new ArrayList<>()).toString(), texts(row, new ArrayList<>()).contains("Previsão: " + firstVisitDay()));
    }

    @Test
    public void anOpenVisitIsRescheduledToTheNewDate() throws Exception {
        signIn(app, "98765432100", "654321", true);
        androidx.fragment.app.Fragment visits = openFromTheMenu(app, "Visita técnica");
        View row = visitRow(visits, "Em aberto");
        assertTrue(texts(row, new ArrayList<>()).toString(), texts(row, new ArrayList<>()).contains("Previsão: 20/01/27"));
        clickable(row, "Reagendar visita").performClick();
        idle();
        Activity reschedule = next(visits.getActivity());
        // The date step opens on the first free day, its calendar folded.
        assertTrue(tap(reschedule, "Continuar").contains("Alterar data"));
        List<String> shown = scheduleTheAfternoon(reschedule);
        assertTrue(shown.toString(), shown.containsAll(List.of("Solicitação realizada com sucesso", "Visita reagendada")));

        visits = visitsAgain();
        row = visitRow(visits, "Em aberto");
        assertTrue(texts(row, new ArrayList<>()).toString(), texts(row, new ArrayList<>()).contains("Previsão: " + firstVisitDay()));
    }

    @Test
    public void anUpgradesVisitPeriodIsChosenAndFinalizeOffered() throws Exception {
        signIn(app);
        Activity schedule = open(TechnicalSolutionsContainerActivity.newIntent(app, "UPGRADE_CAPEX"));
        tap(schedule, "Tarde");
        View finalize = schedule.findViewById(R.id.btn_action_finalize);
        assertTrue(finalize.isShown() && finalize.isEnabled());
    }
}
