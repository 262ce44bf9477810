/*
 * Loads the account's service orders and hands them to a VisitsView, turning its loading indicator
 * on and off around the request and showing errors through it. loadVisits delegates to loadOrders,
 * which keeps its subscription so that detach can cancel it. hasPendingExit and clearPendingExit
 * read and reset a flag kept in AppPreferences.
 */
package br.com.prisavex.selfcare.features.technicalVisits;

import br.com.prisavex.selfcare.data.preferences.AppPreferences;
import br.com.prisavex.selfcare.interactor.AccountInteractor;
import br.com.prisavex.selfcare.model.ServiceOrder;
import br.com.prisavex.selfcare.util.SchedulerProvider;

import rx.Subscription;

import logging.errors.Logger;

import java.util.ArrayList;
import java.util.List;

public class TechnicalVisitsPresenter2 implements TechnicalVisitsPresenter {

  private VisitsView view;
  private AccountInteractor interactor;
  private ArrayList<ServiceOrder> orders;
  private AppPreferences preferences;
  /**
   * Holds only the most recent load, because a second loadOrders call replaces this reference.
   */
  private Subscription subscription;

  public TechnicalVisitsPresenter2(VisitsView view, AccountInteractor interactor, AppPreferences preferences) {
    this.view = view;
    this.interactor = interactor;
    this.preferences = preferences;
  }

  @Override public void loadVisits() {

    loadOrders();
  }

  public void loadOrders() {

    // Results arrive on the main thread, so the view callbacks run there. doOnTerminate hides the
    // indicator after either success or failure, but not when detach unsubscribes first.
    subscription = interactor.listContracts()
        .observeOn(SchedulerProvider.mainThread())
        .doOnSubscribe(this::showLoading)
        .doOnTerminate(() -> hideLoading())
        .subscribe(this::onOrdersLoaded, this::onLoadFailed);
  }

  private void showLoading() {
    view.showLoading();
  }

  private void hideLoading() {
    view.hideLoading();
  }

  private void onOrdersLoaded(List orders) {
    this.orders = new ArrayList(orders);
    view.showOrders(this.orders);
  }

  private void onLoadFailed(Throwable error) {

    Logger.logError(error, "loadOrders", "VisitsPresenter");
    view.showError(error);
  }

  @Override public void detach() {

    if (subscription != null && !subscription.isUnsubscribed()) {
      subscription.unsubscribe();
    }
  }

  @Override public boolean hasPendingExit() {

    return preferences.hasTechnicalVisitSuccess();
  }

  @Override public void clearPendingExit() {
    preferences.clearTechnicalVisitSuccess();
  }
}
