/*
 * Wraps the module's asContract binding: a SeasonPresenterImpl goes in, and the module's non-null
 * SeasonPresenter comes out.
 */
package br.com.prisavex.selfcare.features.programSheet.injection;

import static dagger.internal.Preconditions.checkNotNull;

import br.com.prisavex.selfcare.features.programSheet.adapters.SeasonPresenter;
import br.com.prisavex.selfcare.features.programSheet.adapters.SeasonPresenterImpl;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PresenterFactory implements Factory<SeasonPresenter> {
    private ProgramSheetModule module;

    private Provider<SeasonPresenterImpl> presenterProvider;

    @Override
    public SeasonPresenter get() {
        return providePresenter();
    }

    public SeasonPresenter providePresenter() {
        // Each call asks presenterProvider for an implementation before the module maps it.
        return providePresenter(module, presenterProvider.get());
    }

    public static SeasonPresenter providePresenter(ProgramSheetModule instance, SeasonPresenterImpl presenter) {
        // A null from asContract becomes a NullPointerException carrying the message below.
        return checkNotNull(instance.asContract(presenter), "Cannot return null from a non-@Nullable @Provides method");
    }
}
