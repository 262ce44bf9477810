/*
 * Contract for a detail screen that, on top of loading, can show an empty state or a retry prompt,
 * refresh, and start a search.
 */
package br.com.prisavex.selfcare.deprecated.view;

import br.com.prisavex.selfcare.ui.view.LoadingView;

public interface DetailView extends LoadingView {

    void showEmpty();

    void hideProgress();

    void showRetry();

    void refresh();

    void startLegacySearch();

}
