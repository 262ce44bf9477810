/*
 * Contract for a screen built around one Invoice. It shows the invoice, an image by Uri, loading
 * and progress states, errors and failures, and card payment settings before a payment order is
 * shown for a member.
 */
package br.com.prisavex.selfcare.ui.view;

import android.net.Uri;

import br.com.prisavex.paymentmethods.payment.PaymentOrder;
import br.com.prisavex.selfcare.deprecated.model.Invoice;

public interface ProfileView2 {

    // The invoice detail screen (InvoiceDetailFragment), as InvoiceDetailPresenterImpl drives it.

    void showProfileItem(Invoice invoice);

    void setProfileEnabled(boolean enabled);

    void showProfileImage(Uri uri);

    void showProfileError(Throwable error);

    void setProfileVisible(boolean visible);

    /**
     * Limits arrive as String values rather than numbers, and with seven positional parameters,
     * three of them adjacent booleans, argument order is easy to swap at call sites.
     */
    void showProfileDetails(String token, String maxNumberOfCards, String minValueToCardPayment,
                            boolean savedCardsEnabled, boolean canSaveCards, boolean invoiceMultipleCards,
                            String action);

    void showProfile();

    void hideProfile();

    void showProfileEmpty();

    void showProfilePayment(PaymentOrder order, String memberId);

    void showProfileFailure(Throwable error);

    void showProfileLoading();

    void hideProfileLoading();

    void showProgress2();

    void dismissProgress();
}
