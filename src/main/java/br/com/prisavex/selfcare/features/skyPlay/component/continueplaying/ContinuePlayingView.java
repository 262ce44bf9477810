/*
 * Callbacks the presenter uses to switch the row between its empty and content states.
 */
package br.com.prisavex.selfcare.features.skyPlay.component.continueplaying;

import android.content.Context;

import br.com.prisavex.selfcare.model.Carousel;

public interface ContinuePlayingView {
    void showContent();
    void loadContent(Context context, Carousel carousel, boolean showSubtitle);
    void showEmpty();
}
