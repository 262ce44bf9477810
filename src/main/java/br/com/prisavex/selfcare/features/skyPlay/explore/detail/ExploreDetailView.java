/*
 * Callbacks the presenter invokes on the screen while it starts.
 */
package br.com.prisavex.selfcare.features.skyPlay.explore.detail;

import br.com.prisavex.selfcare.model.ActionShortcut;

public interface ExploreDetailView {

    void setupTabs();

    void showTitle(String title);

    void showCategory(ActionShortcut category);
}
