/*
 * Callbacks the presenter uses to drive progress, the carousel list, refreshes and errors.
 */
package br.com.prisavex.selfcare.features.skyPlay.releases;

import br.com.prisavex.selfcare.model.Carousel;

import java.util.List;

public interface ReleasesView {

    void hideLoading();

    void showError(Throwable throwable);

    void showReleases(List<Carousel> channelList);

    void showProgress2();

    void refreshList();
}
