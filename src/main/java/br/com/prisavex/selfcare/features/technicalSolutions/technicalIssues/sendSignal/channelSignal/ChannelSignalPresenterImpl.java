/*
 * Drives the channel-signal screen. On start it requests the offer status and one channel list. It
 * picks one of three list sources based on whether the selected signature is prepaid and on a
 * remote-config redirect flag, and stores the mapped list in channels. Text typed in the search
 * box is debounced, lower-cased and matched against that stored list, so results reflect whichever
 * list loaded last. Tapping a channel either reports the channel directly (prepaid) or fetches a
 * navigation target for a redirect; every Rx subscription is added to one SubscriptionList.
 */
package br.com.prisavex.selfcare.features.technicalSolutions.technicalIssues.sendSignal.channelSignal;

import android.widget.EditText;

import br.com.prisavex.selfcare.data.model.ChannelSummary;
import br.com.prisavex.selfcare.data.model.Navigation;
import br.com.prisavex.selfcare.data.model.RechargeStatus;
import br.com.prisavex.selfcare.model.ServiceEligibility;
import br.com.prisavex.selfcare.data.model.TvChannel;
import br.com.prisavex.selfcare.data.preferences.AppPreferences;
import br.com.prisavex.selfcare.interactor.AccountInteractor;
import br.com.prisavex.selfcare.interactor.OfferInteractor;
import br.com.prisavex.selfcare.interactor.SessionSettings;
import br.com.prisavex.selfcare.remoteconfigsky.RemoteConfigRepository;
import br.com.prisavex.selfcare.util.SchedulerProvider;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class ChannelSignalPresenterImpl implements ChannelSignalPresenter {

  private ChannelSignalView view;
  private OfferInteractor channelInteractor;
  private AccountInteractor supportInteractor;
  private SessionSettings customerInteractor;
  /**
   * Collects every subscription started by the loads, the redirect, the support lookup and the
   * search stream.
   */
  private rx.internal.util.SubscriptionList subscriptions;
  /**
   * List that search filters. It starts empty and is replaced whole by whichever load callback
   * succeeds, so a search before any load finishes returns an empty list.
   */
  private List<ChannelItem> channels = new ArrayList<>();
  private RemoteConfigRepository remoteConfig;
  /**
   * Set only through restoreState and null until then, so restoreState must run before
   * onViewCreated to affect the loading indicator.
   */
  private RechargeStatus savedState;
  private AppPreferences localStorage;

  public ChannelSignalPresenterImpl(ChannelSignalView view, OfferInteractor channelInteractor,
      AccountInteractor supportInteractor, SessionSettings customerInteractor, RemoteConfigRepository remoteConfig, AppPreferences localStorage) {
    this.view = view;
    this.channelInteractor = channelInteractor;
    this.supportInteractor = supportInteractor;
    this.customerInteractor = customerInteractor;
    this.subscriptions = new rx.internal.util.SubscriptionList();
    this.remoteConfig = remoteConfig;
    this.localStorage = localStorage;
  }

  @Override
  public void onViewCreated() {
    // Loading is shown only for a restored status that has a courtesy and no active recharge; when
    // savedState is null the check stops at the first test.
    if (savedState != null && savedState.hasCourtesy() && !savedState.hasActiveRecharge()) {
      view.showLoading();
    }
    loadSelectedChannel();
    loadChannels();
    // Called right after both loads are subscribed, not from their callbacks; the request progress
    // is handled separately by showProgress and dismissProgress.
    view.hideLoading();
    view.setPrePaidVisible(isPrePaidCustomer());

    // Recharge button only when the redirect flag is on and the customer is not prepaid; for
    // example, a prepaid customer with the flag on still gets the specialist button.
    if (remoteConfig.getFlags().isSignalRedirectEnabled() && !isPrePaidCustomer()) {
      view.showRechargeButton();
    } else {
      view.showSpecialistButton();
    }
  }

  @Override
  public void restoreState(Serializable state) {
    // Any other type, null included, fails instanceof and leaves savedState as it was.
    if (state instanceof RechargeStatus) {
      this.savedState = (RechargeStatus) state;
    }
  }

  @Override
  public void onChannelSelected(ChannelItem channel) {

    // Prepaid customers get the selection reported by id with no network call; everyone else goes
    // through the promo-card lookup.
    if (isPrePaidCustomer()) {
      view.showChannelSelected(channel.getId());
      return;
    }

    redirectByChannel(channel);
  }

  /**
   * Fetches the promo card for the channel id and passes it to the view together with the redirect
   * flag as read at success time. Progress is shown on subscribe and dismissed through
   * doOnTerminate on both success and error.
   */
  public void redirectByChannel(ChannelItem channel) {
    subscriptions.add(channelInteractor.getPromoCard(channel.getId())
        .compose(SchedulerProvider.applySchedulers())
        .doOnTerminate(view::dismissProgress)
        .doOnSubscribe(view::showProgress)
        .subscribe(res -> onRedirectSuccess(channel, res), err -> onRedirectError(channel, err)));
  }

  private void onRedirectSuccess(ChannelItem channel, Navigation res) {
    view.navigateToRedirect(channel, res, remoteConfig.getFlags().isSignalRedirectEnabled());
  }

  private void onRedirectError(ChannelItem channel, Throwable err) {
    f.a.AppLog.c("redirectByChannel", err);
    view.showRedirectError(err, channel);
  }

  /**
   * Unlike the other loads, this call attaches no progress callbacks.
   */
  public void loadSelectedChannel() {
    subscriptions.add(channelInteractor.getOfferStatus()
        .compose(SchedulerProvider.applySchedulers())
        .subscribe(ChannelSignalPresenterImpl::ignoreResponse, this::onSelectedChannelError));
  }

  // The response itself is not used; only failures are reported.
  private static void ignoreResponse(okhttp3.ResponseBody res) {
  }

  private void onSelectedChannelError(Throwable err) {
    view.showError(err);
    f.a.AppLog.c("Presenter", err);
  }

  private void onSupportInfoLoaded(ServiceEligibility res) {
    // isEligibleWorkOrder is passed through unchanged as the availability flag.
    view.setSupportAvailable(res.isEligibleWorkOrder());
  }

  private void onSupportError(Throwable err) {
    view.showError(err);
    f.a.AppLog.c("Presenter", err);
  }

  @Override
  public void onTalkWithSpecialist() {
    // Uses the same show and dismiss progress pairing as the channel loads; the result is
    // forwarded to setSupportAvailable.
    subscriptions.add(supportInteractor.getUserProfile()
        .compose(SchedulerProvider.applySchedulers())
        .doOnTerminate(view::dismissProgress)
        .doOnSubscribe(view::showProgress)
        .subscribe(this::onSupportInfoLoaded, this::onSupportError));
  }

  @Override
  public void onRechargeNowClicked() {
    // Only sets this preference flag to true; the method makes no view call.
    localStorage.putBoolean("SHOW_RECHARGE_NOW_PRE_PAID", true);
  }

  @Override
  public void observeSearchText(EditText editText) {
    // skip(1) drops the event RxTextView emits for the field's current text on subscribe. debounce
    // waits for 300 ms without typing, and switchMap drops an unfinished search when newer text
    // arrives. Results are delivered on the Android main thread.
    subscriptions.add(com.jakewharton.rxbinding.widget.RxTextView.textChangeEvents(editText).skip(1).debounce(300, TimeUnit.MILLISECONDS)
      .map(ChannelSignalPresenterImpl::normalizeQuery)
      .switchMap(this::searchChannels)
      .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
      .subscribe(new rx.Observer() {
          @Override
          public void onCompleted() /*NOP*/ {
          }

          // onError ends the text stream, so after one failure further typing no longer updates
          // the results.
          @Override
          public void onError(Throwable err) {
            view.showError(err);
            f.a.AppLog.c("TextChanged", err);
          }

          @Override
          public void onNext(Object response) {
            onSearchResults((List) response);
          }

          public void onSearchResults(List<ChannelItem> match) {
            view.showSearchResults(match);
          }
        }));
  }

  /**
   * Only lower-cases the text with no trimming, so a trailing space stays part of the query.
   */
  private static String normalizeQuery(com.jakewharton.rxbinding.widget.TextViewTextChangeEvent event) {
    return event.text().toString().toLowerCase();
  }

  /**
   * Emits a single list of the matching channels in their stored order; an empty query matches
   * every channel because contains("") is true.
   */
  private rx.Observable searchChannels(String query) {
    return rx.Observable.from(channels)
      .filter(channelItem -> matchesQuery(query, channelItem))
      .toList();
  }

  /**
   * Matches a lower-cased title or any substring of the decimal id; for example, the query "12"
   * matches id 112 and also a title containing "12".
   */
  private static Boolean matchesQuery(String query, ChannelItem channelItem) {
    return channelItem.getTitle().toLowerCase().contains(query)
      || String.valueOf(channelItem.getId()).contains(query);
  }

  /**
   * Exactly one source is used: prepaid uses listFeatured; otherwise, with the redirect flag on,
   * listBannerItems for the selected signature id; otherwise listBanners.
   */
  public void loadChannels() {
    if (isPrePaidCustomer()) {
      subscriptions.add(channelInteractor.listFeatured()
          .compose(SchedulerProvider.applySchedulers())
          .doOnTerminate(view::dismissProgress)
          .doOnSubscribe(view::showProgress)
          .subscribe(this::onPrepaidChannelsLoaded, this::onPrepaidChannelsError));
    } else if (remoteConfig.getFlags().isSignalRedirectEnabled()) {
      // Needs a current profile with a selected signature; that signature's id selects the list.
      subscriptions.add(channelInteractor.listBannerItems(customerInteractor.getCurrentProfile().getSelectedSignature().getId())
          .compose(SchedulerProvider.applySchedulers())
          .doOnTerminate(view::dismissProgress)
          .doOnSubscribe(view::showProgress)
          .subscribe(this::onFilteredChannelsLoaded, this::onFilteredChannelsError));
    } else {
      subscriptions.add(channelInteractor.listBanners()
        .compose(SchedulerProvider.applySchedulers())
        .doOnTerminate(view::dismissProgress)
        .doOnSubscribe(view::showProgress)
        .subscribe(this::onChannelsLoaded, this::onChannelsError));
    }
  }

  private void onPrepaidChannelsLoaded(List<TvChannel> tvChannels) {
    channels = mapChannels(tvChannels);
    view.showChannels(channels);
  }

  private void onPrepaidChannelsError(Throwable ex) {
    view.showError(ex);
    f.a.AppLog.c("Presenter", ex);
  }

  /**
   * The parameter shadows the field, so this.channels is needed for the assignment.
   */
  private void onFilteredChannelsLoaded(List<ChannelSummary> channels) {
    this.channels = mapRemoteChannels(channels);
    view.showChannels(this.channels);
  }

  private void onFilteredChannelsError(Throwable exception) {
    view.showError(exception);
    f.a.AppLog.c("Presenter", exception);
  }

  private void onChannelsLoaded(List<TvChannel> tvChannels) {
    channels = mapChannels(tvChannels);
    view.showChannels(channels);
  }

  private void onChannelsError(Throwable ex) {
    view.showError(ex);
    f.a.AppLog.c("Presenter", ex);
  }

  /**
   * Copies id, title and logo URL one to one and keeps the input order; an empty input gives an
   * empty list.
   */
  private List<ChannelItem> mapChannels(List<TvChannel> tvChannels) {
    List<ChannelItem> items = new ArrayList<>();
    for (TvChannel channel : tvChannels) {
      ChannelItem channelItem = new ChannelItem(
          channel.getId(), channel.getTitle(), channel.getUrlLogo());

      items.add(channelItem);
    }
    return items;
  }

  /**
   * Same one-to-one mapping as mapChannels, but from the ChannelSummary model used by the
   * redirect-flag source.
   */
  private List<ChannelItem> mapRemoteChannels(List<ChannelSummary> tvChannels) {
    List<ChannelItem> items = new ArrayList<>();
    for (ChannelSummary channel : tvChannels) {
      ChannelItem channelItem = new ChannelItem(channel.getId(), channel.getTitle(), channel.getUrlLogo());

      items.add(channelItem);
    }
    return items;
  }

  /**
   * Read from the current profile on each call, so every branch sees the signature that is
   * selected at that moment.
   */
  public boolean isPrePaidCustomer() {
    return customerInteractor.getCurrentProfile().getSelectedSignature().isPrePaid();
  }
}
