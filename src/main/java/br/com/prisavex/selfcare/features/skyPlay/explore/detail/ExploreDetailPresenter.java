/*
 * Contract the fragment uses to hand over the category and start the screen.
 */
package br.com.prisavex.selfcare.features.skyPlay.explore.detail;

import java.io.Serializable;

public interface ExploreDetailPresenter {

    void setCategory(Serializable category);

    void start();
}
