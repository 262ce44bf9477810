/*
 * Produces a TelevisionCodeEquipmentPresenter from an EquipmentModule. The static get serves
 * callers that already hold a module, and the instance get uses the stored module field.
 */
package br.com.prisavex.selfcare.features.login.authenticator.televisionCode.injector.component;

import static dagger.internal.Preconditions.checkNotNull;

import dagger.internal.Factory;
import br.com.prisavex.selfcare.features.login.authenticator.televisionCode.injector.TelevisionCodeEquipmentPresenter;

public final class TelevisionCodeProvider implements Factory<TelevisionCodeEquipmentPresenter> {
    private EquipmentModule module;

    @Override
    public TelevisionCodeEquipmentPresenter get() {
        return get(module);
    }

    /**
     * Throws NullPointerException with this message if providePresenter returns null; a null
     * module fails on the call itself.
     */
    public static TelevisionCodeEquipmentPresenter get(EquipmentModule instance) {
        return checkNotNull(instance.providePresenter(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
