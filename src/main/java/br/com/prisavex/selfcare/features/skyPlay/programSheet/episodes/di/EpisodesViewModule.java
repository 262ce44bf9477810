/*
 * Dagger module holding the fragment's EpisodesView and building its presenter.
 */
package br.com.prisavex.selfcare.features.skyPlay.programSheet.episodes.di;

import br.com.prisavex.selfcare.features.skyPlay.programSheet.episodes.EpisodesPresenter;
import br.com.prisavex.selfcare.features.skyPlay.programSheet.episodes.EpisodesView;
import br.com.prisavex.selfcare.features.skyPlay.programSheet.episodes.ProgramSheetEpisodesView;
import br.com.prisavex.selfcare.interactor.ChannelInteractor;
import br.com.prisavex.selfcare.interactor.ReminderInteractor;
import br.com.prisavex.selfcare.interactor.SessionSettings;

public class EpisodesViewModule {

    private EpisodesView view;

    public EpisodesViewModule(EpisodesView view) {
        this.view = view;
    }

    public EpisodesView getView() {
        return view;
    }

    /**
     * The presenter gets the view parameter, not the stored field; EpisodesInjector passes
     * getView() of this same module, so the two match. A new EpisodesPresenter is built on every
     * call.
     */
    public ProgramSheetEpisodesView providePresenter(EpisodesView view, ChannelInteractor channelInteractor,
                                                     SessionSettings accountInteractor,
                                                     ReminderInteractor profileInteractor) {
        return new EpisodesPresenter(view, channelInteractor, accountInteractor, profileInteractor);
    }

}
