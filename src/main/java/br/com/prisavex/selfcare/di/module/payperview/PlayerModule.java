/*
 * Binds one PlayerView at construction and builds PlayerPresenter instances, typed as
 * SkyPlayerPresenter, from that view plus a ChannelInteractor, SessionSettings,
 * ReminderInteractor, SessionStore and AppPreferences. It offers no getter, so the view reaches a
 * presenter only through createPresenter.
 */
package br.com.prisavex.selfcare.di.module.payperview;

import br.com.prisavex.selfcare.data.preferences.AppPreferences;
import br.com.prisavex.selfcare.features.skyPlay.player.PlayerPresenter;
import br.com.prisavex.selfcare.features.skyPlay.player.PlayerView;
import br.com.prisavex.selfcare.features.skyPlay.player.SkyPlayerPresenter;
import br.com.prisavex.selfcare.interactor.ChannelInteractor;
import br.com.prisavex.selfcare.interactor.ReminderInteractor;
import br.com.prisavex.selfcare.interactor.SessionSettings;
import br.com.prisavex.selfcare.interactor.SessionStore;

public class PlayerModule {

    private PlayerView playerContext;

    public PlayerModule(PlayerView playerContext) {
        this.playerContext = playerContext;
    }

    /**
     * The view comes from the field rather than a parameter, so every presenter built by one
     * module shares the same PlayerView, followed in the constructor call by the five arguments in
     * the order given.
     */
    public SkyPlayerPresenter createPresenter(ChannelInteractor interactor,
                                              SessionSettings session,
                                              ReminderInteractor stream,
                                              SessionStore contact,
                                              AppPreferences data
    ) {
        return new PlayerPresenter(playerContext, interactor, session, stream, contact, data);
    }
}
