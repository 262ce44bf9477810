/*
 * Contract the component calls on each bind to decide what the row shows.
 */
package br.com.prisavex.selfcare.features.skyPlay.component.continueplaying;

import android.content.Context;

import br.com.prisavex.selfcare.model.Carousel;

public interface ContinuePlayingPresenter {

    void load(Context context, Carousel item);

}
