package br.com.prisavex.selfcare.ui.view;

import br.com.prisavex.selfcare.model.ContentSection2;

/**
 * The page screen (PageActivity) as HomeBannerPresenter drives it: one method per container type
 * and per item action.
 */
public interface SubscriptionView {

    void showSubscriptionHistory(ContentSection2 contentSection2);

    void showSubscriptionDetail(ContentSection2 contentSection2);

    void showSubscriptionOptions(ContentSection2 contentSection2);

    void showSubscriptionStatus(ContentSection2 contentSection2);

    void showSubscriptionItem(ContentSection2 contentSection2);

    void showProgress3();

    void showSubscriptionMessage(String message);

    void showSubscriptionPair(String url, String title);

    void showSubscriptionError(String url);

    void hideProgress2();

    void showSubscription();

    void showSubscriptionFailure(Throwable throwable);
}
