/*
 * Supplies the program sheet presenter: the module keeps the view passed to its constructor and
 * hands it, with the interactors and settings received as arguments, to a new
 * ProgramSheetPresenterImpl on each call.
 */
package br.com.prisavex.selfcare.features.skyPlay.programSheet.di;

import br.com.prisavex.selfcare.data.preferences.AppPreferences;
import br.com.prisavex.selfcare.features.skyPlay.programSheet.ProgramSheetPresenter;
import br.com.prisavex.selfcare.features.skyPlay.programSheet.ProgramSheetPresenterImpl;
import br.com.prisavex.selfcare.features.skyPlay.programSheet.ProgramSheetView;
import br.com.prisavex.selfcare.firebase.RemoteConfigManager;
import br.com.prisavex.selfcare.interactor.ChannelInteractor;
import br.com.prisavex.selfcare.interactor.NotificationInteractor;
import br.com.prisavex.selfcare.interactor.ReminderInteractor;
import br.com.prisavex.selfcare.interactor.SessionSettings;
import br.com.prisavex.selfcare.remoteconfigsky.RemoteConfigRepository;

public class ProgramSheetModule {
    /**
     * Kept for the module's lifetime, so every presenter it builds reports to this same view.
     */
    private ProgramSheetView host;

    public ProgramSheetModule(ProgramSheetView host) {
        this.host = host;
    }

    public ProgramSheetPresenter provideTracker(ChannelInteractor channelInteractor, NotificationInteractor notificationInteractor,
                                                RemoteConfigManager remoteLogger, SessionSettings sessionInteractor,
                                                ReminderInteractor reminderInteractor, AppPreferences appPreferences,
                                                RemoteConfigRepository remoteRepository) {

        // The presenter takes its arguments in a different order from this method's parameters:
        // the host view comes first, and the preferences come before the session settings.
        return new ProgramSheetPresenterImpl(host, channelInteractor, notificationInteractor, remoteLogger,
                appPreferences, sessionInteractor, reminderInteractor);
    }
}
