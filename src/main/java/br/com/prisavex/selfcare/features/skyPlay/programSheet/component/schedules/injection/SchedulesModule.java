/*
 * Holds the schedules view given at construction and supplies it to the injection code through
 * getProvider. createPresenter returns a new ProgramSheetSchedulesPresenterImpl on every call,
 * built from the view, preferences, notification interactor and session settings it receives.
 */
package br.com.prisavex.selfcare.features.skyPlay.programSheet.component.schedules.injection;

import br.com.prisavex.selfcare.data.preferences.AppPreferences;
import br.com.prisavex.selfcare.features.skyPlay.programSheet.component.schedules.ProgramSheetSchedulesPresenter;
import br.com.prisavex.selfcare.features.skyPlay.programSheet.component.schedules.ProgramSheetSchedulesPresenterImpl;
import br.com.prisavex.selfcare.features.skyPlay.programSheet.component.schedules.ProgramSheetSchedulesView;
import br.com.prisavex.selfcare.interactor.NotificationInteractor;
import br.com.prisavex.selfcare.interactor.SessionSettings;

public class SchedulesModule {
    /**
     * The module does not check this for null; SchedulesProviderFactory.provideSchedules throws
     * when getProvider returns null.
     */
    private ProgramSheetSchedulesView provider;

    public SchedulesModule(ProgramSheetSchedulesView provider) {
        this.provider = provider;
    }

    public ProgramSheetSchedulesView getProvider() {
        return this.provider;
    }

    public ProgramSheetSchedulesPresenter createPresenter(ProgramSheetSchedulesView schedules, AppPreferences preferences, NotificationInteractor interactor, SessionSettings setting) {
        return new ProgramSheetSchedulesPresenterImpl(schedules, preferences, interactor, setting);
    }
}
