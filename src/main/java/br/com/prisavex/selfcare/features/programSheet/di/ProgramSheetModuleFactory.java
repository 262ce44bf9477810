/*
 * Supplies the ProgramSheetView by asking a ProgramSheetBridge module for getView() and refusing a
 * null result. DaggerProgramSheetComponent calls the static form directly, while get() and the
 * instance form go through the same static method using the stored module.
 */
package br.com.prisavex.selfcare.features.programSheet.di;

import static dagger.internal.Preconditions.checkNotNull;

import br.com.prisavex.selfcare.features.programSheet.ProgramSheetView;
import dagger.internal.Factory;

public final class ProgramSheetModuleFactory implements Factory<ProgramSheetView> {
    private ProgramSheetBridge module;

    @Override
    public ProgramSheetView get() {
        return provideModule();
    }

    public ProgramSheetView provideModule() {
        return provideModule(module);
    }

    public static ProgramSheetView provideModule(ProgramSheetBridge instance) {
        return checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
