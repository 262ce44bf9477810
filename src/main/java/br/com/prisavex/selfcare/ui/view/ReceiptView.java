package br.com.prisavex.selfcare.ui.view;

import br.com.prisavex.selfcare.model.PackageOffer;
import br.com.prisavex.selfcare.model.Subscription;
import br.com.prisavex.selfcare.ui.fragment.BaseFragment;

import java.util.Date;

/**
 * Also extends BaseFragment.FragmentCallback, so implementers must satisfy that contract as well.
 */
public interface ReceiptView extends BaseFragment.FragmentCallback {

    void showSubscription(Subscription subscription);

    void showLoading();

    void showPackageOffer(PackageOffer packageOffer);

    void selectPackageOffer(PackageOffer packageOffer);

    void showPaymentMethod(String paymentMethodId);

    void hideLoading();

    void showSchedule(String uf, String text, Date toDate);

    /**
     * Receives the previously selected package, as the parameter name states.
     */
    void restorePackageOffer(PackageOffer previousSelectedPackage);

    void close();

}
