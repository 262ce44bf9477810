/*
 * Dagger module that hands out the ChannelView given to its constructor and builds a
 * ChannelPresenterImpl around that view and a ChannelInteractor.
 */
package br.com.prisavex.selfcare.features.skyPlay.channels.di;

import br.com.prisavex.selfcare.features.skyPlay.channels.ChannelPresenter;
import br.com.prisavex.selfcare.features.skyPlay.channels.ChannelPresenterImpl;
import br.com.prisavex.selfcare.features.skyPlay.channels.ChannelView;
import br.com.prisavex.selfcare.interactor.ChannelInteractor;

import dagger.Module;
import dagger.Provides;

@Module
public class ChannelModule {
    private ChannelView view;


    public ChannelModule(ChannelView view) {
        this.view = view;
    }

    @Provides
    public ChannelView provideView() {
        return view;
    }

    @Provides
    public ChannelPresenter providePresenter(ChannelView view, ChannelInteractor interactor) {
        return new ChannelPresenterImpl(view, interactor);
    }

}
