/*
 * Supplies the InformPaymentView stored in a ChooserModule through the Dagger Factory interface.
 * Both get() and getView() reach the static provideChooserView, which throws NullPointerException
 * when the module returns no view.
 */
package br.com.prisavex.selfcare.di.module.presentation;

import br.com.prisavex.selfcare.ui.view.InformPaymentView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChooserViewFactory implements Factory {

    private ChooserModule module;

    @Override
    public Object get() {
        return getView();
    }

    public InformPaymentView getView() {
        return provideChooserView(module);
    }

    public static InformPaymentView provideChooserView(ChooserModule instance) {
        return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
