/*
 * Chooses between the empty and content states of a continue-watching row, and passes the trial
 * flag from SessionSettings on as showSubtitle.
 */
package br.com.prisavex.selfcare.features.skyPlay.component.continueplaying;

import android.content.Context;

import br.com.prisavex.selfcare.model.Carousel;
import br.com.prisavex.selfcare.interactor.SessionSettings;

public class ContinuePlayingPresenterImpl implements ContinuePlayingPresenter {

    private ContinuePlayingView view;
    private SessionSettings interactor;

    public ContinuePlayingPresenterImpl(ContinuePlayingView view, SessionSettings interactor) {
        this.view = view;
        this.interactor = interactor;
    }

    @Override
    public void load(Context context, Carousel item) {
        // Only a non-null empty list shows the empty state; a null list takes the content branch.
        if (item.getItems() != null && item.getItems().isEmpty()) {
            view.showEmpty();
        } else {
            this.view.showContent();
            view.loadContent(context, item, interactor.isTrialActive());
        }
    }


}
