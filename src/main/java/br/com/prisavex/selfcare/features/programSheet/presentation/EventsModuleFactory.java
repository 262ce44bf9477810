/*
 * Supplies the UpgradeSheetView from a ProgramSheetViewHolder's provideView() and refuses null.
 * The events component calls the static form directly, while get() and the instance form reach it
 * through the stored module.
 */
package br.com.prisavex.selfcare.features.programSheet.presentation;

import static dagger.internal.Preconditions.checkNotNull;

import br.com.prisavex.selfcare.features.programSheet.upgrade.UpgradeSheetView;
import dagger.internal.Factory;

public final class EventsModuleFactory implements Factory<UpgradeSheetView> {
    private ProgramSheetViewHolder module;

    @Override
    public UpgradeSheetView get() {
        return provideModule();
    }

    public UpgradeSheetView provideModule() {
        return provideModule(module);
    }

    public static UpgradeSheetView provideModule(ProgramSheetViewHolder instance) {
        return checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
