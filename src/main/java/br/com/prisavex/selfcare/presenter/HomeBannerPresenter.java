/*
 * Loads a home widget layout from a URL and renders each of its containers through the view.
 * showReceipt must store the URL string before reset, which shows progress and starts the request.
 * The result arrives on the main thread, and onHomeLoaded maps each container's type string to a
 * view method. bindReceipt routes a tapped section item by its action name, and print cancels all
 * pending requests.
 */
package br.com.prisavex.selfcare.presenter;

import br.com.prisavex.selfcare.model.ContentSection2;
import br.com.prisavex.selfcare.model.ContentSection;
import br.com.prisavex.selfcare.model.SectionItem;

import java.io.Serializable;

import retrofit2.adapter.rxjava.HttpException;

public class HomeBannerPresenter implements br.com.prisavex.selfcare.presentation.ReceiptView {

    private br.com.prisavex.selfcare.ui.view.SubscriptionView view;
    private br.com.prisavex.selfcare.interactor.WidgetInteractor interactor;
    private ContentSection content;
    /**
     * Holds the home load; print unsubscribes everything in it.
     */
    private rx.internal.util.SubscriptionList subscriptions;
    /**
     * Set only when showReceipt receives a String; until then it is null and loadHome passes null
     * to getWidget.
     */
    private String url;

    public HomeBannerPresenter (br.com.prisavex.selfcare.ui.view.SubscriptionView view, br.com.prisavex.selfcare.interactor.WidgetInteractor interactor) {
        this.view = view;
        this.interactor = interactor;
        this.subscriptions = new rx.internal.util.SubscriptionList();
    }

    @Override
    public void reset() {
        view.showProgress3();
        loadHome();
    }

    @Override
    public void showReceipt(Serializable connection) {
        // Non-String values, including null, are ignored and keep the current url.
        if (connection instanceof String) {
            this.url = (String) connection;
        }
    }

    @Override
    public void print() {
        if (subscriptions != null) {
            subscriptions.unsubscribe();
        }
    }

    @Override
    public void bindReceipt(SectionItem item) {
        // Action names other than these four cause no view call. A switch on a String throws
        // NullPointerException if getAction returns null.
        switch (item.getAction()) {
            case "PrepagoHome":
                view.showSubscription();
                break;
            case "Optional":
                view.showSubscriptionMessage(item.getActionValue());
                break;
            case "ExternalUrl":
                view.showSubscriptionError(item.getActionValue());
                break;
            case "InternalUrl":
                view.showSubscriptionPair(item.getActionValue(), item.getTitle());
                break;
        }
    }

    private void loadHome() {
        subscriptions.add(interactor.getWidget(this.url)
                .observeOn(br.com.prisavex.selfcare.util.SchedulerProvider.mainThread())
                .subscribe((value) -> onHomeLoaded(value), (e1) -> onHomeError(e1)));
    }

    private void handleUnauthorized(HttpException e1) {
        // Only 401 posts UnauthorizedEvent; other HTTP errors end with progress hidden and no
        // message.
        if (e1.response().code() == 401) {
            org.greenrobot.eventbus.EventBus.getDefault().post(new br.com.prisavex.selfcare.event.UnauthorizedEvent());
        }
    }

    private void onHomeError(Throwable e1) {
        view.hideProgress2();

        // Progress is hidden first in every case. HTTP errors go only to the 401 check, and any
        // other throwable is passed to showSubscriptionFailure.
        if (e1 instanceof HttpException) {
            handleUnauthorized((HttpException) e1);
        } else {
            view.showSubscriptionFailure(e1);
        }
    }

    private void onHomeLoaded(ContentSection home) {
        // Keeps the loaded section so that showHomeSections can read its containers after progress
        // is hidden.
        this.content = home;
        view.hideProgress2();
        showHomeSections();
    }

    private void showHomeSections() {
        // Containers are shown in list order; a type string outside the five handled values is
        // skipped without a view call.
        for (ContentSection2 container : content.getContainers()) {
            switch (container.getType()) {
                case "highlight":
                    view.showSubscriptionHistory(container);
                    break;
                case "big-banner":
                    view.showSubscriptionDetail(container);
                    break;
                case "carrousel-highlight":
                    view.showSubscriptionOptions(container);
                    break;
                case "carrousel-big-banner":
                    view.showSubscriptionStatus(container);
                    break;
                case "carrousel-item":
                    view.showSubscriptionItem(container);
                    break;
            }
        }
    }
}
