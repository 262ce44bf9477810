/*
 * Supplies the payment-method callback held by a ChooserModule through the Dagger Factory
 * interface. get() delegates to getChooser(), which passes the module to a static provider that
 * rejects a null result.
 */
package br.com.prisavex.selfcare.di.module.presentation;

import br.com.prisavex.selfcare.features.changePaymentMethod.chooser.ChangeMopCallback;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChooserFactory implements Factory {

    private ChooserModule module;

    @Override
    public Object get() {
        return getChooser();
    }

    public ChangeMopCallback getChooser() {
        return provideChooser(module);
    }

    public static ChangeMopCallback provideChooser(ChooserModule instance) {
        return Preconditions.checkNotNull(instance.getChooser(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
