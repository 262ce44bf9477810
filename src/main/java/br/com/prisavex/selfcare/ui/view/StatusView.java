package br.com.prisavex.selfcare.ui.view;

import br.com.prisavex.selfcare.model.PackageOffer2;
import br.com.prisavex.selfcare.model.Product;
import br.com.prisavex.selfcare.model.Subscription2;
import br.com.prisavex.selfcare.model.UserSession;

public interface StatusView {

    void showPackageOffer(PackageOffer2 packageOffer2);

    void showName(String name);

    void showError();

    void showLoading();

    void hideLoading();

    void showSuccess();

    void showMessage(String message);

    /**
     * The only member here that returns a value; it builds a Subscription2 from a product, a
     * serial-number flag and a session.
     */
    Subscription2 buildSubscription(Product currentProduct, boolean hasSerialNumber, UserSession userSession);

    void close();

    void showInvalidSerialNumber();

    void finishFlow();

    void showServerError();

    /**
     * Connection, server, timeout and unavailable failures each have their own call.
     */
    void showConnectionError();

    void showUnavailable();

    void showSerialNumber(String serialNumber);

    void showTimeoutError();
}
