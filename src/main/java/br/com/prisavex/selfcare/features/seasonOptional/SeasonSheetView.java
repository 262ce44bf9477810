/*
 * Screen operations the season sheet presenter drives: rendering a season's cover, details and
 * highlights, showing one of four actions, toggling loading, showing an error dialog, and
 * supplying the Context used to build that dialog.
 */
package br.com.prisavex.selfcare.features.seasonOptional;

import android.content.Context;

import br.com.prisavex.selfcare.features.seasonOptional.c.SeasonOffer;

public interface SeasonSheetView {

    void showCover(SeasonOffer season);

    void showDetails(SeasonOffer season);

    void showHighlights(SeasonOffer season);

    void showPlayAction(SeasonOffer season);

    void showUpgradeAction();

    void showWatchAction();

    void showLoginAction();

    void showLoading();

    void hideLoading();

    void showDialog(SkyPlayGenericDialog dialog);

    Context getContext();
}
