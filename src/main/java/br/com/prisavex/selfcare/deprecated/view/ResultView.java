/*
 * Contract for a screen that switches between a progress, an error and a content state on top of
 * LoadingView.
 */
package br.com.prisavex.selfcare.deprecated.view;

import br.com.prisavex.selfcare.ui.view.LoadingView;

public interface ResultView extends LoadingView {

    void showError();

    void showContent();

    void showProgress();
}
