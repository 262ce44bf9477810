/*
 * Calls the presenter uses to drive the channel-signal screen. It has two indicator pairs:
 * showLoading and hideLoading for the screen, showProgress and dismissProgress around requests. It
 * also covers the channel list, search results, errors, redirect navigation and which help button
 * appears.
 */
package br.com.prisavex.selfcare.features.technicalSolutions.technicalIssues.sendSignal.channelSignal;

import br.com.prisavex.selfcare.data.model.Navigation;

import java.util.List;

public interface ChannelSignalView {

  void showLoading();

  void showChannelSelected(Integer channelNo);

  void showChannels(List<ChannelItem> channels);

  void showError(Throwable error);

  void showRedirectError(Throwable err, ChannelItem channel);

  void navigateToRedirect(ChannelItem channel, Navigation res, boolean isRemoteConfigActive);

  void setSupportAvailable(boolean available);

  void showSearchResults(List<ChannelItem> match);

  void setPrePaidVisible(boolean isPrePaidCustomer);

  void showProgress();

  void showSpecialistButton();

  void showRechargeButton();

  void dismissProgress();

  void hideLoading();
}
