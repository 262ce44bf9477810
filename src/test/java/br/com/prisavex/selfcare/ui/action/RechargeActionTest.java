package br.com.prisavex.selfcare.ui.action;

import static br.com.prisavex.selfcare.SignedIn.*;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import br.com.prisavex.selfcare.WithStubServer;
import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.model.RechargePeriod;
import br.com.prisavex.selfcare.model.RechargePlan;
import br.com.prisavex.selfcare.ui.activity.PrePaidRechargeSignatureActivity;

/** The prepaid account C200 signs in and opens the recharge entries of "Minha conta": a recharge goes store, plan, period, signature, card. */
@RunWith(RobolectricTestRunner.class)
public class RechargeActionTest extends WithStubServer {

    private final Context app = ApplicationProvider.getApplicationContext();

    @Before
    public void signedInPrepaid() {
        signIn(app, "98765432100", "654321", false);
    }

    private Activity fromTheMenu(String entry) throws Exception {
        openFromTheMenu(app, entry);
        Activity opened = open(shadowOf((Application) app).getNextStartedActivity());
        for (int i = 0; i < 3; i++) idle();
        return opened;
    }

    private static Activity tap(Activity from, android.view.View view) throws Exception {
        view.performClick();
        for (int i = 0; i < 3; i++) idle();
        return open(shadowOf(from).getNextStartedActivity());
    }

    @Test
    public void aRechargeGoesFromTheStoreThroughItsPeriodAndSignatureToThePayment() throws Exception {
        Activity store = fromTheMenu("Recarga pré-pago");
        assertTrue(texts(store.getWindow().getDecorView(), new ArrayList<>()).containsAll(List.of("Recarga básica", "24,90")));
        Activity plan = tap(store, ((ViewPager) store.findViewById(R.id.view_pager)).getChildAt(0));
        Activity period = tap(plan, clickable(plan.getWindow().getDecorView(), "7 dias"));
        List<String> periods = texts(period.getWindow().getDecorView(), new ArrayList<>());
        assertTrue(periods.toString(), periods.containsAll(List.of("R$ 24,90 POR PERÍODO", "7 dias", "R$ 24,90 à vista")));

        Activity signature = tap(period, ((RecyclerView) period.findViewById(R.id.rv_periods)).findViewHolderForAdapterPosition(0).itemView);
        Dialog cpf = ShadowDialog.getLatestDialog();
        ((EditText) cpf.findViewById(R.id.et_cpf)).setText("987.654.321-00");
        idle();
        assertTrue("the holder's valid CPF is taken", cpf.findViewById(R.id.btn_finish).isEnabled());
        cpf.findViewById(R.id.btn_finish).performClick();
        for (int i = 0; i < 3; i++) idle();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(texts(confirm.getWindow().getDecorView(), new ArrayList<>()).contains(
                "Confirma a recarga do plano Recarga básica por 7 dias, à vista, no valor de R$ 24,90?"));
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();

        Activity form = open(shadowOf(signature).getNextStartedActivity());
        ((EditText) form.findViewById(R.id.edt_card_number)).setText("4111111111111111");
        ((EditText) form.findViewById(R.id.edt_holder_name)).setText("BRUNO LIMA");
        ((EditText) form.findViewById(R.id.edt_expiry_date)).setText("12/30");
        ((EditText) form.findViewById(R.id.edt_cvv)).setText("123");
        idle();
        Activity status = tap(form, form.findViewById(R.id.btn_try_again));
        List<String> shown = texts(status.getWindow().getDecorView(), new ArrayList<>());
        // Billing took the recharge's card payment and refused it (the stand-in answers unpaid).
        assertTrue(shown.toString(), shown.contains("Pagamento não aprovado") && shown.toString().contains("•••• 1111"));
    }

    @Test
    public void aPaidRechargeGoesBackHomeFromItsPeriod() throws Exception {
        Activity store = fromTheMenu("Recarga pré-pago");
        Activity plan = tap(store, ((ViewPager) store.findViewById(R.id.view_pager)).getChildAt(0));
        Activity period = tap(plan, clickable(plan.getWindow().getDecorView(), "7 dias"));
        ((RecyclerView) period.findViewById(R.id.rv_periods)).findViewHolderForAdapterPosition(0).itemView.performClick();
        idle();
        // The signature screen forwards the payment's result here: a paid recharge ends at home.
        shadowOf(period).receiveResult(shadowOf(period).getNextStartedActivity(), Activity.RESULT_OK, null);
        assertTrue(period.isFinishing());
        assertTrue(shadowOf(period).getNextStartedActivity().getComponent().getClassName().endsWith("TabActivity"));
    }

    @Test
    public void aCpfWithoutAPrepaidSignatureCannotRecharge() throws Exception {
        RechargePlan plan = new RechargePlan();
        plan.setTitle("Recarga básica");
        plan.setSubtitle("Básico");
        open(new Intent(app, PrePaidRechargeSignatureActivity.class)
                .putExtra("PREPAID_RECHARD_PLAN_ARG", plan).putExtra("PREPAID_PERIOD_ARG", new RechargePeriod()));
        Dialog cpf = ShadowDialog.getLatestDialog();
        ((EditText) cpf.findViewById(R.id.et_cpf)).setText("123.456.789-09");
        cpf.findViewById(R.id.btn_finish).performClick();
        for (int i = 0; i < 3; i++) idle();
        // The postpaid account's CPF has no prepaid signature to recharge.
        List<String> shown = texts(ShadowDialog.getLatestDialog().getWindow().getDecorView(), new ArrayList<>());
        assertTrue(shown.toString(), shown.containsAll(List.of("Não foi possível fazer a recarga para este CPF. Fale com a gente pelo chat.", "Abrir chat")));
    }

    @Test
    public void myRechargesCountTheDaysLeftOfTheActiveRecharge() throws Exception {
        List<String> shown = texts(fromTheMenu("Minhas recargas").getWindow().getDecorView(), new ArrayList<>());
        assertTrue(shown.toString(), shown.containsAll(List.of("Minhas recargas", "30 dias do pacote básico", "20 dias restantes", "Adicionar opcionais")));
    }
}
