/*
 * Loads a product group for a program or a query string and renders it into the offers view. The
 * trial flag picks the source. During a trial, detailsInteractor.authenticate is called with the
 * selected signature id and the access token, and showDetails renders the result and caches it.
 * Otherwise interactor.getBill is called and showContent renders it. bindAccount buys an optional
 * item using the cached group's id, so it depends on a prior successful showDetails. Both
 * renderers hide HD items for SD-only signatures and route pay-per-view programs by layout type.
 */
package br.com.prisavex.selfcare.presenter;

import br.com.prisavex.selfcare.interactor.AccountInteractor;
import br.com.prisavex.selfcare.interactor.BillInteractor;
import br.com.prisavex.selfcare.interactor.SessionSettings;
import br.com.prisavex.selfcare.model.LayoutType;
import br.com.prisavex.selfcare.model.OptionalItem;
import br.com.prisavex.selfcare.model.OptionalItemGroup;
import br.com.prisavex.selfcare.model.ProductGroup;
import br.com.prisavex.selfcare.model.Program;
import br.com.prisavex.selfcare.model.UserSession;
import br.com.prisavex.selfcare.presentation.AccountView;
import br.com.prisavex.selfcare.ui.view.OffersView;
import br.com.prisavex.selfcare.util.SchedulerProvider;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ContentPresenter implements AccountView {

    private final OffersView view;
    private final BillInteractor interactor;
    private final AccountInteractor detailsInteractor;
    /**
     * Set only by showDetails; bindAccount reads its id.
     */
    private ProductGroup productDetails;
    /**
     * The last Program passed to showAccount. A string query leaves it unchanged, and the purchase
     * callbacks and showDetails read it.
     */
    private Program product;
    private rx.internal.util.SubscriptionList subscriptions;
    private final SessionSettings session;

    public ContentPresenter(final OffersView view,
                            final BillInteractor interactor,
                            final AccountInteractor detailsInteractor,
                            final SessionSettings session) {

        this.view = view;
        this.interactor = interactor;
        this.detailsInteractor = detailsInteractor;
        this.subscriptions = new rx.internal.util.SubscriptionList();
        this.session = session;
    }

    @Override
    public void refresh() {
        // In RxJava 1, a SubscriptionList that has been unsubscribed also unsubscribes any
        // subscription added to it later, so loads started after this call are cancelled right
        // away.
        if (subscriptions.hasSubscriptions()) {
            subscriptions.unsubscribe();
        }
    }

    @Override
    public void showAccount(final Serializable table) {

        // Any other argument type triggers no load.
        if (table instanceof Program) {

            product = (Program) table;
            loadByQuery(product.getOptionalType());

        } else if (table instanceof String) {

            final String query = (String) table;
            loadByQuery(query);
        }
    }

    private void loadByQuery(final String query) {
        if (session.isTrialActive()) {
            loadWithFilter(query);
        } else {
            loadFromRemote(query);
        }
    }

    private void loadFromRemote(final String query) {

        subscriptions.add(interactor.getBill(query)
                .compose(SchedulerProvider.applySchedulers())
                .subscribe(this::showContent, this::showError));
    }

    private void showContent(final ProductGroup productGroup) {

        view.showOfferGroup(productGroup);

        if (productGroup.getInternalLink() != null) {
            view.showOfferMessage(productGroup.getInternalLink());
        }

        // currentProfile is dereferenced without a null check, so a profile must be present. HD
        // items are skipped only when the profile has a selected signature that is SD-only.
        for (OptionalItemGroup group : productGroup.getOptionalItemGroup()) {

            final String title = group.getTitle();
            final List<OptionalItem> optionals = new ArrayList<>();

            for (OptionalItem optional : group.getOptionalItems()) {
                final UserSession currentProfile = session.getCurrentProfile();
                // HD items are left out when the selected signature is SD only
                if (currentProfile.getSelectedSignature() != null && currentProfile.getSelectedSignature().isSdOnly() && optional.isHD()) {
                    continue;
                }

                optionals.add(optional);
            }

            view.showOfferWithChoices(title, productGroup, optionals);
        }

        // The HashMap does not keep key order, so the display order of the layout types is not
        // fixed. LIST_PORTRAIT_SOCCER lists are appended and all other types are shown.
        final Map<LayoutType, List<Program>> items = groupByType(productGroup.getPayperviewList());

        for (LayoutType viewType : items.keySet()) {

            final List<Program> programs = items.get(viewType);

            if (!programs.isEmpty()) {

                switch (viewType) {

                    case LIST_PORTRAIT_SOCCER:
                        view.appendOffers(programs);
                        break;

                    default:
                        view.showOffers(programs);
                        break;
                }
            }
        }
    }

    private void showError(final Throwable error) {
        view.hideOfferMessage(error.getMessage());
    }

    private void loadWithFilter(final String query) {

        subscriptions.add(detailsInteractor
                .authenticate(query, session.getCurrentProfile().getSelectedSignature().getId(), session.getCurrentProfile().getAccessToken())
                .compose(SchedulerProvider.applySchedulers())
                .subscribe(this::showDetails, this::showDetailsError));
    }

    private void showDetails(final ProductGroup productGroup) {

        this.productDetails = productGroup;

        // The detail view is used only when the stored program carries an offer; otherwise the
        // plain group view is used.
        if (product != null && product.getOffer() != null) {

            view.showOfferDetail(product, productGroup);

        } else {
            view.showOfferGroup(productGroup);
        }

        if (productGroup.getInternalLink() != null) {
            view.showOfferMessage(productGroup.getInternalLink());
        }

        for (OptionalItemGroup group : productGroup.getOptionalItemGroup()) {

            final String title = group.getTitle();
            final List<OptionalItem> optionals = new ArrayList<>();
            final List<OptionalItem> noOffers = new ArrayList<>();

            for (OptionalItem optional : group.getOptionalItems()) {
                if (session.getCurrentProfile().getSelectedSignature() != null && session.getCurrentProfile().getSelectedSignature().isSdOnly() && optional.isHD()) {
                    continue;
                }
                // Items with an offer go to showOfferChoices without the group title, and items
                // without one go to showOfferWithChoices with it. An empty list skips its call.
                if (optional.getOffer() != null) {
                    optionals.add(optional);
                } else {
                    noOffers.add(optional);
                }
            }

            if (optionals.size() > 0) {
                view.showOfferChoices(productGroup, optionals);
            }

            if (noOffers.size() > 0) {
                view.showOfferWithChoices(title, productGroup, noOffers);
            }
        }

        final Map<LayoutType, List<Program>> items = groupByType(productGroup.getPayperviewList());

        for (LayoutType viewType : items.keySet()) {

            final List<Program> programs = items.get(viewType);

            if (!programs.isEmpty()) {

                switch (viewType) {
                    case LIST_PORTRAIT_SOCCER:
                        view.appendOffers(programs);
                        break;
                    default:
                        view.showOffers(programs);
                        break;
                }
            }
        }
    }

    private void showDetailsError(final Throwable error) {
        view.hideOfferMessage(error.getMessage());
        error.printStackTrace();
    }

    /**
     * Buckets programs by layout type, creating a list on first sight. Example: [p1 soccer, p2
     * landscape, p3 soccer] gives {soccer: [p1, p3], landscape: [p2]}.
     */
    private Map<LayoutType, List<Program>> groupByType(final List<Program> items) {

        final Map<LayoutType, List<Program>> grouped = new HashMap<>();

        for (Program product : items) {

            List<Program> group = grouped.get(product.getLayoutType());

            if (group == null) {
                group = new ArrayList<>();
                grouped.put(product.getLayoutType(), group);
            }

            group.add(product);
        }

        return grouped;
    }

    @Override
    public void bindAccount(final OptionalItem item) {

        // Schedulers are set explicitly here: the request runs on the IO scheduler and the result
        // is delivered on the Android main thread.
        subscriptions.add(interactor.payBill(productDetails.getId(), item.getId())
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(this::onPurchaseSuccess, this::onPurchaseError)
        );
    }

    /**
     * The response body is ignored; success and failure both report against the stored program.
     */
    private void onPurchaseSuccess(final okhttp3.ResponseBody t) {
        view.showOffer(product);
    }

    private void onPurchaseError(final Throwable error) {
        view.showOfferFor(error.getLocalizedMessage(), product);
    }

    @Override
    public void reset() {}
}
