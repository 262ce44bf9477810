/*
 * Adapts the module's createPresenter to Dagger's Factory contract. get and getPresenter resolve
 * each Provider at call time, in the order view, preferences, notification interactor and session
 * settings, then pass the results to the static providePresenter.
 */
package br.com.prisavex.selfcare.features.skyPlay.programSheet.component.schedules.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import br.com.prisavex.selfcare.data.preferences.AppPreferences;
import br.com.prisavex.selfcare.features.skyPlay.programSheet.component.schedules.ProgramSheetSchedulesPresenter;
import br.com.prisavex.selfcare.features.skyPlay.programSheet.component.schedules.ProgramSheetSchedulesView;
import br.com.prisavex.selfcare.interactor.NotificationInteractor;
import br.com.prisavex.selfcare.interactor.SessionSettings;

public final class SchedulesPresenterFactory implements Factory {
    private SchedulesModule module;
    private Provider<AppPreferences> dataProvider;
    private Provider<NotificationInteractor> scheduleInteractorProvider;
    private Provider<SessionSettings> programInteractorProvider;
    private Provider<ProgramSheetSchedulesView> moduleProvider;

    @Override
    public Object get() {
        return getPresenter();
    }

    public ProgramSheetSchedulesPresenter getPresenter() {
        return providePresenter(module, moduleProvider.get(), dataProvider.get(), scheduleInteractorProvider.get(), programInteractorProvider.get());
    }

    /**
     * Delegates creation to the module and rejects a null result with a NullPointerException.
     * SchedulesComponentImpl calls this static form directly with arguments it has already
     * resolved.
     */
    public static ProgramSheetSchedulesPresenter providePresenter(SchedulesModule schedules, ProgramSheetSchedulesView provider, AppPreferences dataSource, NotificationInteractor scheduler, SessionSettings sessionRepositoy) {
        return Preconditions.checkNotNull(schedules.createPresenter(provider, dataSource, scheduler, sessionRepositoy), "Cannot return null from a non-@Nullable @Provides method");
    }
}
