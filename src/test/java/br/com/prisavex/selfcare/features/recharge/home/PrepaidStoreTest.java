package br.com.prisavex.selfcare.features.recharge.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.test.core.app.ApplicationProvider;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import br.com.prisavex.paymentmethods.RechargeType;
import br.com.prisavex.paymentmethods.payment.RechargePaymentData;
import br.com.prisavex.selfcare.WithStubServer;
import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.SignedIn;

/** The prepaid store of account C200 (a plan opens its periods; an optional goes through its detail and confirmation to the payment), and a prepaid plan's channels seen from its recharge period screen. */
@RunWith(RobolectricTestRunner.class)
public class PrepaidStoreTest extends WithStubServer {

    private final Context app = ApplicationProvider.getApplicationContext();

    @Test
    public void theStoreShowsThePlansAndOptionals() throws Exception {
        SignedIn.signIn(app, "98765432100", "654321", false);

        Activity store = SignedIn.open(new Intent(app, PrePaidRechargeStoreActivity.class));
        List<String> shown = SignedIn.texts(store.getWindow().getDecorView(), new ArrayList<>());
        assertTrue(shown.toString(), shown.containsAll(List.of("Recarga básica", "A partir de R$", "24,90", "Opcionais")));

        ((ViewPager) store.findViewById(R.id.view_pager)).getChildAt(0).performClick();
        SignedIn.idle();
        Activity plan = SignedIn.open(shadowOf(store).getNextStartedActivity());
        assertTrue(SignedIn.texts(plan.getWindow().getDecorView(), new ArrayList<>()).containsAll(List.of("7 dias", "R$ 24,90", "30 dias", "R$ 79,90")));
    }

    @Test
    public void theOptionalGoesThroughItsDetailAndConfirmationToAnOptionalRechargePayment() throws Exception {
        SignedIn.signIn(app, "98765432100", "654321", false);
        Activity store = SignedIn.open(new Intent(app, PrePaidRechargeStoreActivity.class));
        ((RecyclerView) store.findViewById(R.id.optionalRecycler)).findViewHolderForAdapterPosition(0).itemView.performClick();
        SignedIn.idle();
        Activity optional = SignedIn.open(shadowOf(store).getNextStartedActivity());
        List<String> packages = SignedIn.texts(optional.getWindow().getDecorView(), new ArrayList<>());
        assertTrue(packages.toString(), packages.containsAll(List.of("Esportes", "Esportes 30 dias", "R$ 29,90")));

        SignedIn.clickable(optional.getWindow().getDecorView(), "Esportes 30 dias").performClick();
        SignedIn.idle();
        List<String> detail = SignedIn.texts(optional.getWindow().getDecorView(), new ArrayList<>());
        assertTrue(detail.toString(), detail.containsAll(List.of("R$ 29,90", "por 30 dias")));
        Activity finalize = SignedIn.next(optional, R.id.optional_buy);
        List<String> confirm = SignedIn.texts(finalize.getWindow().getDecorView(), new ArrayList<>());
        assertTrue(confirm.toString(), confirm.containsAll(List.of("Você está comprando Esportes 30 dias",
                "O valor será cobrado à vista e o pacote fica ativo por 30 dias.")));

        Activity form = SignedIn.next(finalize, R.id.btn_action_finalize);
        RechargePaymentData payment = (RechargePaymentData) form.getIntent().getSerializableExtra("RECHARGE_PAYMENT_DATA_KEY");
        assertEquals(RechargeType.OPTIONAL_PRE, payment.getRechargeType());
        assertEquals("OPT-SPORTS-30", payment.getRechargeId());
        assertEquals(29.9f, payment.getRechargeValue(), 0.001f);
        ((EditText) form.findViewById(R.id.edt_card_number)).setText("4111111111111111");
        ((EditText) form.findViewById(R.id.edt_holder_name)).setText("BRUNO LIMA");
        ((EditText) form.findViewById(R.id.edt_expiry_date)).setText("12/30");
        ((EditText) form.findViewById(R.id.edt_cvv)).setText("123");
        SignedIn.idle();
        List<String> status = SignedIn.texts(SignedIn.next(form, R.id.btn_try_again).getWindow().getDecorView(), new ArrayList<>());
        // Billing took the optional's card payment and refused it (the stand-in answers unpaid).
        assertTrue(status.toString(), status.contains("Pagamento não aprovado"));
    }

    @Test
    public void thePlansChannelsOpenFromThePeriodScreen() throws Exception {
        SignedIn.signIn(app, "98765432100", "654321", false);
        Activity store = SignedIn.open(new Intent(app, PrePaidRechargeStoreActivity.class));
        ((ViewPager) store.findViewById(R.id.view_pager)).getChildAt(0).performClick();
        SignedIn.idle();
        Activity plan = SignedIn.open(shadowOf(store).getNextStartedActivity());
        SignedIn.clickable(plan.getWindow().getDecorView(), "7 dias").performClick();
        SignedIn.idle();
        Activity period = SignedIn.open(shadowOf(plan).getNextStartedActivity());

        Activity channels = SignedIn.next(period, R.id.ll_see_more_channels);
        RecyclerView list = channels.findViewById(R.id.rv_channels);
        // The plan's two channels, one in each category (Notícias, Infantis): a tap opens a category.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        SignedIn.idle();
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        SignedIn.idle();
        List<String> shown = SignedIn.texts(channels.getWindow().getDecorView(), new ArrayList<>());
        assertTrue(shown.toString(), shown.containsAll(List.of("Canais do Básico", "2 canais", "Notícias", "Infantis", "News 24", "Kids Fun")));
        SignedIn.clickable(list, "News 24").performClick();
        SignedIn.idle();
        assertTrue(SignedIn.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView(), new ArrayList<>()).contains("Canal 501"));
    }

    @Test
    public void theStoreTurnedStillHoldsOneStore() throws Exception {
        SignedIn.signIn(app, "98765432100", "654321", false);
        ActivityController<PrePaidRechargeStoreActivity> store = Robolectric.buildActivity(PrePaidRechargeStoreActivity.class).setup();
        SignedIn.idle();
        // Turning the phone recreates the screen, which restores the store it had: one back press leaves it.
        store.recreate();
        SignedIn.idle();
        int stores = 0;
        for (Fragment f : store.get().getSupportFragmentManager().getFragments()) if (f instanceof RechargeHomeFragment) stores++;
        assertEquals(1, stores);
        assertEquals(1, store.get().getSupportFragmentManager().getBackStackEntryCount());
    }
}
