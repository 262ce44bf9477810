package br.com.prisavex.selfcare.features;

import static br.com.prisavex.selfcare.SignedIn.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import br.com.prisavex.design.textfields.TextField;
import br.com.prisavex.selfcare.App;
import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.WithStubServer;
import br.com.prisavex.selfcare.components.DigitSkyEditText;
import br.com.prisavex.selfcare.features.main.tab.TabActivity;
import br.com.prisavex.selfcare.ui.view.SkyEditText;
import com.piotrek.customspinner.CustomSpinner;
import stubs.server.StubServer;

/** Payment methods as a user reaches them: the debit account of "Meus dados"; December's invoice by saved cards. */
@RunWith(RobolectricTestRunner.class)
public class PaymentMethodsTest extends WithStubServer {

    private final Context app = ApplicationProvider.getApplicationContext();

    private static List<String> shown(Activity a) {
        return texts(a.getWindow().getDecorView(), new ArrayList<>());
    }

    @Test
    public void aDebitAccountRegistersWithThePickedBank() throws Exception {
        signIn(app);
        openFromTheMenu(app, "Meus dados");
        Activity myData = open(shadowOf((Application) app).getNextStartedActivity());
        for (int i = 0; i < 3; i++) idle();
        ViewGroup rows = myData.findViewById(R.id.container_views);
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (texts(rows.getChildAt(i), new ArrayList<>()).contains("Forma de pagamento")) rows.getChildAt(i).performClick();
        }
        Activity mop = open(shadowOf((Application) app).getNextStartedActivity());
        clickable(mop.getWindow().getDecorView(), "Débito em conta").performClick();
        idle();

        CustomSpinner banks = mop.findViewById(R.id.debit_mop_register_bank_spinner);
        banks.performClick();
        idle();
        ListView list = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        int bradesco = 0;
        while (!"Bradesco".equals(list.getAdapter().getItem(bradesco))) bradesco++;
        list.performItemClick(null, bradesco, bradesco);
        idle();
        assertTrue(shown(mop).toString(), shown(mop).containsAll(List.of("Bradesco", "Agência", "Dígito", "Conta", "CPF do titular da conta", "Cadastrar conta")));

        // The fields stack in the scrolling form, each its own height, down to the button with its word.
        assertTrue(mop.findViewById(R.id.debit_mop_register_cpf).getTop() > 0 && mop.findViewById(R.id.debit_mop_register_button).getHeight() > 0);
        DigitSkyEditText agency = mop.findViewById(R.id.debit_mop_register_agency);
        DigitSkyEditText account = mop.findViewById(R.id.debit_mop_register_account);
        agency.getFirst().setText("1234");
        agency.getSecond().setText("5");
        account.getFirst().setText("12345");
        account.getSecond().setText("6");
        ((SkyEditText) mop.findViewById(R.id.debit_mop_register_cpf)).getEditText().setText("12345678909");
        idle();
        mop.findViewById(R.id.debit_mop_register_button).performClick();
        for (int i = 0; i < 3; i++) idle();

        assertTrue(shown(mop).toString(), shown(mop).containsAll(List.of("Banco: Bradesco", "Agência: 1234-5", "Conta: 12345-6")));
        java.lang.reflect.Field data = StubServer.class.getDeclaredField("data");
        data.setAccessible(true);
        JsonObject account100 = ((JsonObject) data.get(server)).getAsJsonArray("accounts").get(0).getAsJsonObject();
        JsonObject sent = account100.getAsJsonArray("signatures").get(0).getAsJsonObject().getAsJsonObject("debitAccount");
        assertEquals("{\"bankId\":\"237\",\"agencyDigit\":\"5\",\"agencyId\":\"1234\",\"account\":\"12345\",\"accountDigit\":\"6\"}", sent.toString());
    }

    /** Ana signs in as a user: "Minha conta", "Entrar", her CPF, the SMS code, her profile. */
    private void signInBySmsCode() throws Exception {
        TabActivity tabs = Robolectric.buildActivity(TabActivity.class, App.getTabIntent(app)).setup().get();
        ((com.google.android.material.bottomnavigation.BottomNavigationView) tabs.findViewById(R.id.tab_navigation))
                .setSelectedItemId(R.id.navigation_my_sky);
        idle();
        tabs.findViewById(R.id.btn_signIn).performClick();
        Activity sheet = open(shadowOf((Application) app).getNextStartedActivity());
        TextField cpf = sheet.findViewById(R.id.et_cpf);
        cpf.getEditTextView().requestFocus();
        cpf.getEditTextView().setText("12345678909");
        settle();
        sheet.findViewById(R.id.bt_enter).performClick();
        settle();
        Intent toStepper = shadowOf(sheet).getNextStartedActivity();
        Activity stepper = open(toStepper);
        ((EditText) stepper.findViewById(R.id.token_component)).setText("123456");
        settle();
        RecyclerView profiles = ShadowDialog.getLatestDialog().findViewById(R.id.recycler_view);
        profiles.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        profiles.layout(0, 0, 1080, 1920);
        // Position 0 is the "more" entry; the account's profile follows.
        profiles.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.icon).performClick();
        idle();
        shadowOf(sheet).receiveResult(toStepper, shadowOf(stepper).getResultCode(), shadowOf(stepper).getResultIntent());
        idle();
    }

    /** Signed in, the app started again: "Faturas", December's invoice, "Pagar com cartão"; the saved cards ticked, then "next". */
    private Activity severalCards(String... cards) throws Exception {
        signInBySmsCode();
        openFromTheMenu(app, "Faturas");
        Activity invoices = open(shadowOf((Application) app).getNextStartedActivity());
        for (int i = 0; i < 4; i++) idle();
        ViewPager pager = invoices.findViewById(R.id.invoice_pager);
        int december = pager.getAdapter().getCount() - 1;
        pager.setCurrentItem(december);
        for (int i = 0; i < 3; i++) idle();
        View page = ((androidx.fragment.app.Fragment) pager.getAdapter().instantiateItem(pager, december)).getView();
        clickable(page, "Pagar com cartão").performClick();
        for (int i = 0; i < 3; i++) idle();
        Activity saved = open(shadowOf((Application) app).getNextStartedActivity());
        for (int i = 0; i < 3; i++) idle();
        RecyclerView rows = saved.findViewById(R.id.rv_saved_cards);
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1500, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1500);
        for (int i = 0; i < rows.getChildCount(); i++) {
            List<String> row = texts(rows.getChildAt(i), new ArrayList<>());
            for (String card : cards) {
                if (row.contains("XXXX " + card)) rows.getChildAt(i).findViewById(R.id.btn_select_card).performClick();
            }
        }
        return next(saved, R.id.btn_next_step);
    }

    /** Types each card's amount, pays and returns what the screen that opens shows. */
    private List<String> pay(Activity several, String... amounts) throws Exception {
        RecyclerView rows = several.findViewById(R.id.rv_multiple_cards);
        for (int i = 0; i < amounts.length; i++) {
            // Every row laid out again, as a user scrolls to it: the screen shows the first card whole.
            rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
            rows.layout(0, 0, 1080, 3000);
            ((EditText) rows.getChildAt(i).findViewById(R.id.edt_value)).setText(amounts[i]);
            idle();
        }
        several.findViewById(R.id.btn_try_again).performClick();
        Intent next = null;
        for (int i = 0; i < 20 && next == null; i++) {
            idle();
            next = shadowOf((Application) app).getNextStartedActivity();
        }
        return shown(open(next));
    }

    @Test
    public void signedInBySmsCodeDecembersInvoiceIsPaidWithASavedCardAndRefused() throws Exception {
        List<String> denied = pay(severalCards("1111"), "189,90");
        assertTrue(denied.toString(), denied.contains("Pagamento não aprovado") && denied.toString().contains("•••• 1111"));
    }

    @Test
    public void decembersInvoiceIsPaidWithTwoSavedCardsAndBothAreRefused() throws Exception {
        Activity several = severalCards("1111", "5454");
        List<String> denied = pay(several, "100,00", "89,90");
        assertTrue(denied.toString(), denied.contains("Pagamento não aprovado")
                && denied.toString().contains("•••• 1111") && denied.toString().contains("•••• 5454"));
        // Back on the amounts screen, no "Processando pagamento" dialog is left.
        assertNull(((androidx.fragment.app.FragmentActivity) several).getSupportFragmentManager()
                .findFragmentByTag(br.com.prisavex.paymentmethods.ui.loading.LoadingDialogFragment.TAG));
    }
}
