/*
 * Screen operations the premium-assistance presenter calls: loading, purchase and result display,
 * progress, error and closing the screen.
 */
package br.com.prisavex.selfcare.features.technicalVisits.schedules.premium;

import br.com.prisavex.selfcare.model.OrderRequest;
import br.com.prisavex.selfcare.model.ServiceEligibility;

public interface TechnicalAssistancePremiumView {

    void showLoading();

    void showPurchaseResult(ServiceEligibility schedule);

    void showPurchase(OrderRequest order, ServiceEligibility schedule);

    void showProgress2();

    void finishScreen();

    void showError();
}
