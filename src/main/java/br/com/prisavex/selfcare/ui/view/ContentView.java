/*
 * Contract for a view that shows, hides and refreshes content and displays ChannelChanges items.
 */
package br.com.prisavex.selfcare.ui.view;

import br.com.prisavex.selfcare.model.ChannelChanges;

public interface ContentView {
    void hideContent();

    void showContentItem(ChannelChanges channelChanges);

    void refreshContent();

    void showContent();
}
