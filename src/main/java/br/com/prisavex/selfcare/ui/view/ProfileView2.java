package br.com.prisavex.selfcare.ui.view;

import android.net.Uri;

import br.com.prisavex.paymentmethods.payment.PaymentOrder;
import br.com.prisavex.selfcare.deprecated.model.Invoice;

public interface ProfileView2 {

    void showLoading();

    /**
     * Seven positional parameters, four of them booleans; if two booleans are swapped it still
     * compiles, so keep the order exact.
     */
    void showProfile(String name, String cpf, String email, boolean canSellerOptIn, boolean forSale, boolean isVerifiedIdentity, String accountStatus);

    void hideLoading();

    void showPaymentError(Throwable throwable);

    void showError(Throwable throwable);

    void openUri(Uri uri);

    void showConnectionError();

    void close();

    void showInvoice(Invoice invoice);

    /**
     * Receives the payment order and its payment id as separate arguments.
     */
    void showPaymentOrder(PaymentOrder paymentOrder, String idPayment);

    void showEmptyInvoice();

    void showIdentityVerification();

    void setVerified(boolean isVerified);

    void showSellerOptIn();

    void setAllowed(boolean isItAllowed);

    // The invoice detail screen (InvoiceDetailFragment), as InvoiceDetailPresenterImpl drives it.

    void showProfileItem(Invoice invoice);

    void setProfileEnabled(boolean enabled);

    void showProfileImage(Uri uri);

    void showProfileError(Throwable error);

    void setProfileVisible(boolean visible);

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
