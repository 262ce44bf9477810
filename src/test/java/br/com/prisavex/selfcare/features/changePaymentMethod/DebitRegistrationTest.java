package br.com.prisavex.selfcare.features.changePaymentMethod;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import br.com.prisavex.selfcare.features.changePaymentMethod.chooser.MopPaymentType;
import br.com.prisavex.selfcare.features.changePaymentMethod.chooser.MopPaymentTypeKtKt;
import br.com.prisavex.selfcare.features.changePaymentMethod.presenter.validation.FieldValidationChain;

/**
 * Changing the payment method: the current method's label picks the chooser's option, and the
 * debit form only submits when every field check passes (each failing field shows its error).
 */
public class DebitRegistrationTest {

    @Test
    public void currentMethodLabelPicksTheOption() {
        assertEquals(MopPaymentType.DEBIT, MopPaymentTypeKtKt.parseMopType("Débito em conta"));
        assertEquals(MopPaymentType.CREDIT, MopPaymentTypeKtKt.parseMopType("cartão de crédito"));
        assertEquals(MopPaymentType.BILLET, MopPaymentTypeKtKt.parseMopType("Boleto Bancário"));
        assertEquals(MopPaymentType.UNDEFINED, MopPaymentTypeKtKt.parseMopType(null));
    }

    @Test
    public void formSubmitsOnlyWhenAllFieldsPass() {
        List<String> events = new ArrayList<>();
        new FieldValidationChain()
                .add(new FieldValidationChain.Validation(true, () -> { events.add("clear agency"); return null; }, () -> { events.add("agency error"); return null; }).evaluate())
                .add(new FieldValidationChain.Validation(false, () -> { events.add("clear account"); return null; }, () -> { events.add("account error"); return null; }).evaluate())
                .onResult(() -> { events.add("submit"); return null; }, () -> { events.add("track error"); return null; });

        assertEquals("[clear agency, account error, track error]", events.toString());
        assertFalse(events.contains("submit"));

        List<String> ok = new ArrayList<>();
        new FieldValidationChain()
                .add(new FieldValidationChain.Validation(true, () -> null, () -> null).evaluate())
                .onResult(() -> { ok.add("submit"); return null; }, () -> null);
        assertTrue(ok.contains("submit"));
    }
}
