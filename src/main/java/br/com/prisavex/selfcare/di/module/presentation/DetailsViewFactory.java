/*
 * Supplies the HistoryView stored in a DetailsModule through the Dagger Factory interface. get()
 * and getView() reach the static provideDetailsView, which throws NullPointerException if the
 * module returns null.
 */
package br.com.prisavex.selfcare.di.module.presentation;

import br.com.prisavex.selfcare.ui.view.HistoryView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DetailsViewFactory implements Factory {

    private DetailsModule module;

    @Override
    public Object get() {
        return getView();
    }

    public HistoryView getView() {
        return provideDetailsView(module);
    }

    public static HistoryView provideDetailsView(DetailsModule instance) {
        return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
