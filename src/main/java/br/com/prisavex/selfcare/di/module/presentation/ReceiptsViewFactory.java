/*
 * Supplies the ProfileView2 stored in a ReceiptsModule through the Dagger Factory interface. get()
 * and getView() reach the static provideReceiptsView, which throws NullPointerException if the
 * module returns null.
 */
package br.com.prisavex.selfcare.di.module.presentation;

import br.com.prisavex.selfcare.ui.view.ProfileView2;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReceiptsViewFactory implements Factory {

    private ReceiptsModule module;

    @Override
    public Object get() {
        return getView();
    }

    public ProfileView2 getView() {
        return provideReceiptsView(module);
    }

    public static ProfileView2 provideReceiptsView(ReceiptsModule instance) {
        return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
