/*
 * Screen side of the channel sheet, driven by ChannelSheetPresenterImpl. It covers the loading and
 * progress indicators, the header and channel data, highlight sections and the upgrade banner. It
 * also covers the access state (playable, upgrade required or login required), errors, and the
 * program list, which showMoreChannels extends and setChannels replaces.
 */
package br.com.prisavex.selfcare.features.skyPlay.channels.sheet;

import br.com.prisavex.selfcare.features.skyPlay.upgrade.UpgradeModel;
import br.com.prisavex.selfcare.model.Channel;
import br.com.prisavex.selfcare.model.SearchItem;
import br.com.prisavex.selfcare.model.SearchResults;
import br.com.prisavex.selfcare.model.Tile;

import java.util.List;

public interface ChannelSheetView {

    void showLoading();

    void hideProgress();

    void clearChannels();

    void showHeader(Channel channel);

    void showUpgradeRequired();

    void showLoginRequired();

    void showSections(List<Tile> highlights);

    void showProgress();

    void showUpgradeBanner(UpgradeModel upgradeModel);

    void hideUpgradeBanner(UpgradeModel upgradeModel);

    void showChannelData(Channel channelData);

    void showMoreChannels(SearchResults moreChannelsResult);

    void showError(Throwable throwable);

    void setChannels(List<SearchItem> items);

    void showPlayableContent();
}
