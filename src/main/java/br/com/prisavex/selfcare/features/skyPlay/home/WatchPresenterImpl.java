/*
 * Starts the watch screen by putting its BooleanView into the false state and then asking the view
 * to reset that state, in that order.
 */
package br.com.prisavex.selfcare.features.skyPlay.home;

import br.com.prisavex.selfcare.remoteconfigsky.RemoteConfigRepository;
import br.com.prisavex.selfcare.ui.view.BooleanView;

public class WatchPresenterImpl implements WatchPresenter {

    private final BooleanView view;


    public WatchPresenterImpl(BooleanView view,
                              RemoteConfigRepository remoteConfigRepository) {
        this.view = view;
    }

    @Override
    public void start() {
        view.setBooleanState(false);
        view.resetBooleanState();
    }

}
