/*
 * Screen actions the home presenter calls: loading indicator, carousel rows, errors and redraws.
 */
package br.com.prisavex.selfcare.features.skyPlay.home;

import br.com.prisavex.selfcare.model.Carousel;

import java.util.List;

public interface HomeView {

    void showLoading();

    void hideLoading();

    void showItems(List<Carousel> carousels);

    void showError(Throwable e);

    void refresh();

}
