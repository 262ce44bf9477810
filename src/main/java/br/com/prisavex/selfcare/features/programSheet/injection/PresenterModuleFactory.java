/*
 * Supplies the SeasonView from the ProgramSheetModule's provideView() and throws on a null result.
 * DaggerPresenterComponent uses the static form, and get() reaches it through the stored module.
 */
package br.com.prisavex.selfcare.features.programSheet.injection;

import static dagger.internal.Preconditions.checkNotNull;

import br.com.prisavex.selfcare.features.programSheet.adapters.SeasonView;
import dagger.internal.Factory;

public final class PresenterModuleFactory implements Factory<SeasonView> {
    private ProgramSheetModule module;

    @Override
    public SeasonView get() {
        return provideModule();
    }

    public SeasonView provideModule() {
        return provideModule(module);
    }

    public static SeasonView provideModule(ProgramSheetModule instance) {
        return checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
