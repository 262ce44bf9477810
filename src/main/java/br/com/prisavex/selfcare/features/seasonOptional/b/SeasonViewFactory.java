/*
 * Supplies the module's SeasonSheetView, failing fast with NullPointerException when the module
 * was built with a null view.
 */
package br.com.prisavex.selfcare.features.seasonOptional.b;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import br.com.prisavex.selfcare.features.seasonOptional.SeasonSheetView;

public final class SeasonViewFactory implements Factory<SeasonSheetView> {
    private SeasonModule module;

    public SeasonViewFactory(SeasonModule module) {
        this.module = module;
    }

    @Override
    public SeasonSheetView get() {
        return provideView(module);
    }

    /**
     * Called directly by SeasonOptionalComponent.createPresenter, bypassing get.
     */
    public static SeasonSheetView provideView(SeasonModule instance) {
        return Preconditions.checkNotNull(
                instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
