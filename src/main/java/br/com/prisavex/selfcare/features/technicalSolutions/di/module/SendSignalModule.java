/*
 * Holds one SendingSignalView from construction and creates a SendingSignalPresenterImpl on each
 * newUseCase call from such a view plus a ResetInteractor, NotificationInteractor, AppPreferences
 * and RemoteConfigRepository. SignalSenderFactory reads the held view through getSignalSender, and
 * SendSignalUseCaseFactory supplies all five values to newUseCase.
 */
package br.com.prisavex.selfcare.features.technicalSolutions.di.module;

import br.com.prisavex.selfcare.data.preferences.AppPreferences;
import br.com.prisavex.selfcare.features.technicalSolutions.technicalIssues.sendSignal.SendingSignalPresenter;
import br.com.prisavex.selfcare.features.technicalSolutions.technicalIssues.sendSignal.SendingSignalPresenterImpl;
import br.com.prisavex.selfcare.features.technicalSolutions.technicalIssues.sendSignal.SendingSignalView;
import br.com.prisavex.selfcare.interactor.NotificationInteractor;
import br.com.prisavex.selfcare.interactor.ResetInteractor;
import br.com.prisavex.selfcare.remoteconfigsky.RemoteConfigRepository;

public class SendSignalModule {
    private SendingSignalView signalSender;

    public SendSignalModule(SendingSignalView signalSender) {
        this.signalSender = signalSender;
    }

    public SendingSignalView getSignalSender(){
        return signalSender;
    }
    /**
     * The presenter gets the signalSender argument, not the stored field, and the five values
     * reach the constructor in the order they are received.
     */
    public SendingSignalPresenter newUseCase(SendingSignalView signalSender, ResetInteractor resetInteractor, NotificationInteractor notificationInteractor, AppPreferences appPreferences, RemoteConfigRepository remoteConfigRepository){
        return new SendingSignalPresenterImpl(signalSender, resetInteractor, notificationInteractor, appPreferences, remoteConfigRepository);
    }
}
