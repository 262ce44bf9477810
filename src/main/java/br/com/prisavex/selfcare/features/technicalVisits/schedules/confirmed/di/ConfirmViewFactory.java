/*
 * Exposes the view stored in ConfirmModule as a Dagger Factory; the static provideView is what
 * DaggerConfirmComponent calls.
 */
package br.com.prisavex.selfcare.features.technicalVisits.schedules.confirmed.di;

import br.com.prisavex.selfcare.features.technicalVisits.schedules.confirmed.ConfirmView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfirmViewFactory implements Factory<ConfirmView> {
    private ConfirmModule module;

    public ConfirmViewFactory(ConfirmModule module) {
        this.module = module;
    }

    @Override
    public ConfirmView get() {
        return provideView(this.module);
    }

    public static ConfirmView provideView(ConfirmModule confirmModule) {
        // Throws a NullPointerException if the module was built with a null view.
        return Preconditions.checkNotNull(confirmModule.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
