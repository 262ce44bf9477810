/*
 * Operations the channel sheet screen calls on its presenter: starting and stopping, loading the
 * channel and its pages, setting the sort order, restoring the saved channel and handling upgrade
 * clicks.
 */
package br.com.prisavex.selfcare.features.skyPlay.channels.sheet;

import br.com.prisavex.selfcare.features.skyPlay.channels.sheet.component.SortType;

import java.io.Serializable;

public interface ChannelSheetPresenter {

    void start();

    void stop();

    void loadData();

    void loadMore(int page);

    void onUpgradeClicked();

    void restoreState(Serializable state);

    void setSortOrder(SortType sortOrder);

    void reloadPage(int page);
}
