/*
 * Contract for a status screen with show calls for its sections and states, progress calls, and
 * one factory method.
 */
package br.com.prisavex.selfcare.ui.view;

import br.com.prisavex.selfcare.model.PackageOffer2;
import br.com.prisavex.selfcare.model.Product;
import br.com.prisavex.selfcare.model.Subscription2;
import br.com.prisavex.selfcare.model.UserSession;

public interface StatusView {

    void showStatusItem(PackageOffer2 packageOffer);

    /**
     * The only non-void call here: the view builds a Subscription2 from a product, a login flag
     * and a session.
     */
    Subscription2 createStatus(Product product, boolean isLogged, UserSession session);

    void showStatus();

    void hideStatus();

    void showStatusTitle(String name);

    void showStatusError(String address);

    void showStatusMessage(String phone);

    void showStatusEmpty();

    void showStatusGroup();

    void showStatusHeader();

    void showStatusJoin();

    void showStatusKey();

    void showStatusLoading();

    void showStatusMore();

    void showProgress2();

    void dismissProgress();
}
