/*
 * Exposes the module's stored schedules view as a Factory. Both the instance path and the static
 * provideSchedules return the same view and reject a null view with a NullPointerException.
 */
package br.com.prisavex.selfcare.features.skyPlay.programSheet.component.schedules.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import br.com.prisavex.selfcare.features.skyPlay.programSheet.component.schedules.ProgramSheetSchedulesView;

public final class SchedulesProviderFactory implements Factory {
    private SchedulesModule module;

    public SchedulesProviderFactory(SchedulesModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return getSchedulesView();
    }

    public ProgramSheetSchedulesView getSchedulesView() {
        return provideSchedules(module);
    }

    /**
     * SchedulesComponentImpl calls this static method directly to obtain the view it passes to the
     * presenter factory.
     */
    public static ProgramSheetSchedulesView provideSchedules(SchedulesModule module) {
        return Preconditions.checkNotNull(module.getProvider(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
