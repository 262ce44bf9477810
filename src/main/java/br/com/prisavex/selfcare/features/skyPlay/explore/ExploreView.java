/*
 * Callbacks the presenter uses to drive the screen: progress on and off, the loaded shortcuts, or
 * a load failure.
 */
package br.com.prisavex.selfcare.features.skyPlay.explore;

import br.com.prisavex.selfcare.model.ActionShortcut;

import java.util.List;

public interface ExploreView {

    void hideLoading();
    void showProgress();
    void showItems(List<ActionShortcut> item);
    void showError(Throwable throwable);
}
