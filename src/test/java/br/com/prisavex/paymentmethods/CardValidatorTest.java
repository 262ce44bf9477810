package br.com.prisavex.paymentmethods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.junit.Test;

import br.com.prisavex.paymentmethods.api.model.CreditCard2;
import br.com.prisavex.paymentmethods.feature.creditcard.validator.CardValidator;
import br.com.prisavex.paymentmethods.ui.PaymentView;
import kotlin.Unit;

/**
 * Card payment: the card form is sent to the gateway only when every field passes; a bad field is
 * reported to the form and nothing is sent.
 */
public class CardValidatorTest {

    private final List<String> errors = new ArrayList<>();
    private boolean sent;

    private final PaymentView form = new PaymentView() {
        @Override public void showCardNumberError() { errors.add("number"); }
        @Override public void showCardholderNameError() { errors.add("holder"); }
        @Override public void showExpiryDateError() { errors.add("expiry"); }
        @Override public void showCvvError() { errors.add("cvv"); }
    };

    private void validate(String number, String holder, int month, int year, String cvv) {
        CardValidator.INSTANCE.validate(form, new CreditCard2("credit", number, holder, month, year, cvv), () -> {
            sent = true;
            return Unit.INSTANCE;
        });
    }

    private static int nextYear() {
        return Calendar.getInstance().get(Calendar.YEAR) % 100 + 1;
    }

    @Test
    public void aValidCardIsSent() {
        validate("4111 1111 1111 1111", "MARIA SILVA", 12, nextYear(), "123");

        assertTrue(sent);
        assertTrue(errors.isEmpty());
    }

    @Test
    public void aCardExpiringThisMonthIsSent() {
        Calendar now = Calendar.getInstance();
        validate("4111 1111 1111 1111", "MARIA SILVA", now.get(Calendar.MONTH) + 1, now.get(Calendar.YEAR) % 100, "123");

        assertTrue(sent);
        assertTrue(errors.isEmpty());
    }

    @Test
    public void aCardNumberFailingTheCheckDigitIsReportedAndNotSent() {
        validate("4111 1111 1111 1112", "MARIA SILVA", 12, nextYear(), "123");

        assertFalse(sent);
        assertEquals("number", errors.get(0));
    }
}
