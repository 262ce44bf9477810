package br.com.prisavex.selfcare.features.informPayment;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import br.com.prisavex.selfcare.model.PaymentEligibility;

/**
 * Informing a payment: the presenter picks the first screen of the flow from the invoice's
 * eligibility (a pending commitment wins over days to wait; otherwise the calendar).
 */
public class InformPaymentPresenterTest {

    private final List<String> shown = new ArrayList<>();

    private final InformPaymentView view = new InformPaymentView() {
        @Override public void showInformPayment(InformPaymentActivity.Flow flow) { shown.add("sent:" + flow); }
        @Override public void showInformPaymentAt(InformPaymentActivity.Flow flow, int days) { shown.add("analysis:" + flow + ":" + days); }
        @Override public void showCustomerWord(InformPaymentActivity.Flow flow) { shown.add("word:" + flow); }
        @Override public void showPaidConfirmation(InformPaymentActivity.Flow flow) { shown.add("calendar:" + flow); }
        @Override public void setTitle(int titleId) { }
    };

    private void start(String eligibilityJson) {
        InformPaymentPresenterImpl presenter = new InformPaymentPresenterImpl(view);
        presenter.setFlow(InformPaymentActivity.Flow.INFORM_PAYMENT);
        presenter.setEligibility(eligibilityJson == null ? null : new Gson().fromJson(eligibilityJson, PaymentEligibility.class));
        presenter.start();
    }

    @Test
    public void pendingCommitmentWinsOverDaysToWait() {
        start("{\"isEligible\":true,\"hasPendingCommitment\":true,\"daysToWaitPaymentProcess\":3}");
        assertEquals("[sent:CUSTOMERS_WORD_HAS_PENDING_COMMITMENT]", shown.toString());
    }

    @Test
    public void daysToWaitShowTheReceiptInAnalysis() {
        start("{\"isEligible\":true,\"daysToWaitPaymentProcess\":2}");
        assertEquals("[analysis:INFORM_PAYMENT:2]", shown.toString());
    }

    @Test
    public void withoutEligibilityTheCalendarOpens() {
        start(null);
        assertEquals("[calendar:INFORM_PAYMENT]", shown.toString());
    }
}
