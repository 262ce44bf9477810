/*
 * Screen contract for a recharge subscription, an empty state or an error string resource, with
 * loading calls from LoadingView.
 */
package br.com.prisavex.selfcare.ui.view;

import br.com.prisavex.selfcare.model.RechargeInfo;

public interface CardView2 extends LoadingView {

    void showEmptyState();

    void showSubscription(RechargeInfo rechargeInfo);

    void showErrorCode(int messageRes);
}
