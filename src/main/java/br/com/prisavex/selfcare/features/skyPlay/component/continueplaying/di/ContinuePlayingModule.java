/*
 * Holds the ContinuePlayingView given at construction and builds the continue-playing presenter
 * from a view and session settings. The injector reads the view back through getDependency and
 * passes it into newContinuePlaying together with the session interactor.
 */
package br.com.prisavex.selfcare.features.skyPlay.component.continueplaying.di;

import br.com.prisavex.selfcare.features.skyPlay.component.continueplaying.ContinuePlayingPresenter;
import br.com.prisavex.selfcare.features.skyPlay.component.continueplaying.ContinuePlayingPresenterImpl;
import br.com.prisavex.selfcare.features.skyPlay.component.continueplaying.ContinuePlayingView;
import br.com.prisavex.selfcare.interactor.SessionSettings;

public class ContinuePlayingModule {

    private ContinuePlayingView dependency;

    public ContinuePlayingModule(ContinuePlayingView dependency) {
        this.dependency = dependency;
    }

    public ContinuePlayingView getDependency() {
        return dependency;
    }

    /**
     * Uses the view passed as an argument rather than the stored field, and each call returns a
     * new presenter.
     */
    public ContinuePlayingPresenter newContinuePlaying(ContinuePlayingView dependency, SessionSettings settings) {
        return new ContinuePlayingPresenterImpl(dependency, settings);
    }
}
