package br.com.prisavex.selfcare.features.programSheet.presentation;

import static dagger.internal.Preconditions.checkNotNull;

import br.com.prisavex.selfcare.features.programSheet.upgrade.UpgradeSheetPresenter;
import br.com.prisavex.selfcare.features.programSheet.upgrade.UpgradeSheetPresenterImpl;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Provider-style wrapper around the module's asPresenter binding for UpgradeSheetPresenter.
 */
public final class EventsPresenterFactory implements Factory<UpgradeSheetPresenter> {
    private ProgramSheetViewHolder module;

    private Provider<UpgradeSheetPresenterImpl> presenterProvider;

    @Override
    public UpgradeSheetPresenter get() {
        return providePresenter();
    }

    public UpgradeSheetPresenter providePresenter() {
        // Each call takes a new UpgradeSheetPresenterImpl from presenterProvider.
        return providePresenter(module, presenterProvider.get());
    }

    /**
     * A null from asPresenter throws NullPointerException, since the binding is non-nullable.
     */
    public static UpgradeSheetPresenter providePresenter(ProgramSheetViewHolder instance, UpgradeSheetPresenterImpl presenter) {
        return checkNotNull(instance.asPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
    }
}
