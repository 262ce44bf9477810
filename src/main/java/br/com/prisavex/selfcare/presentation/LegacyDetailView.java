/*
 * Contract for a step-based view over the deprecated Invoice model, bound together with a
 * PaymentEligibility and moved by index, next, back and finish.
 */
package br.com.prisavex.selfcare.presentation;

import br.com.prisavex.selfcare.deprecated.model.Invoice;
import br.com.prisavex.selfcare.model.PaymentEligibility;

public interface LegacyDetailView {

    void reset();

    void showStep(int index);

    void bindStep(Invoice instance, PaymentEligibility paymentEligibility);

    void next();

    Invoice getStep();

    void back();

    void finish();
}
