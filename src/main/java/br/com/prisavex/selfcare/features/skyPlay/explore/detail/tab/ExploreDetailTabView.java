/*
 * Callbacks the presenter makes into the tab screen: show the category, an error, the first page
 * or appended items, and start, which it calls when a later page is empty.
 */
package br.com.prisavex.selfcare.features.skyPlay.explore.detail.tab;

import br.com.prisavex.selfcare.model.ActionShortcut;
import br.com.prisavex.selfcare.model.SearchItem;
import br.com.prisavex.selfcare.model.SearchResults;

import java.util.List;

public interface ExploreDetailTabView {

    void showCategory(ActionShortcut category);
    void showError(Throwable throwable);
    void showPage(SearchResults searchResults);
    void showItems(List<SearchItem> items);
    void start();

}
