/*
 * Shows the payment summaries of one invoice in a boleto view. showValue stores the invoice, and
 * reset, which needs it, shows the due month and replaces any earlier request with a
 * listSuggestions call keyed by the invoice id.
 */
package br.com.prisavex.selfcare.presenter;

import android.util.Log;

import br.com.prisavex.selfcare.deprecated.model.Invoice;
import br.com.prisavex.selfcare.interactor.SearchInteractor;
import br.com.prisavex.selfcare.presentation.ValueDisplayView;
import br.com.prisavex.selfcare.ui.view.BoletoView;
import br.com.prisavex.selfcare.util.SchedulerProvider;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public class InvoiceDueDatePresenterImpl implements ValueDisplayView {
    private Invoice invoice;
    private final SearchInteractor searchInteractor;
    private final String paymentLabel = "Paga";
    private rx.Subscription subscription;
    private BoletoView view;

    public InvoiceDueDatePresenterImpl(BoletoView view, SearchInteractor searchInteractor) {
        this.view = view;
        this.searchInteractor = searchInteractor;
    }


    @Override
    public void showValue(Serializable value) {
        if (value instanceof Invoice) {
            this.invoice = (Invoice) value;
        }
    }

    @Override
    public void reset() {
        // The pattern is the abbreviated Portuguese month, a hyphen and a two-digit year. A
        // missing due date gives an empty string.
        String monthOfYear = invoice.getDueDate() != null ? new SimpleDateFormat("MMM-yy", new Locale("pt", "BR")).format(invoice.getDueDate()) : "";
        view.showError(monthOfYear);
        // Cancelling the earlier request stops a slower old reply from overwriting the new one.
        if (subscription != null) subscription.unsubscribe();
        subscription = searchInteractor.listSuggestions(invoice.getId())
                .compose(SchedulerProvider.applySchedulers())
                .doOnSubscribe(this::showBoletoLoading)
                .doOnTerminate(this::hideBoletoLoading)
                .subscribe(this::onBoletoLoaded,
                        InvoiceDueDatePresenterImpl::logBoletoError);
    }

    private void showBoletoLoading() {
        view.showLoading();
    }

    private void hideBoletoLoading() {
        view.hideLoading();
    }

    private void onBoletoLoaded(List list) {
        view.showPaymentSummaries(list);
    }

    private static void logBoletoError(Throwable throwable) {
        // Errors are only logged, and the terminate hook still hides loading.
        Log.e("Invoice", "Interactor", throwable);
    }
}
