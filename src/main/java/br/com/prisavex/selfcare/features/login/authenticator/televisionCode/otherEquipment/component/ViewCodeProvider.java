/*
 * Produces an OtherEquipmentPresenter from an OtherEquipmentModule. The static get serves callers
 * that already hold a module, and the instance get uses the stored module field.
 */
package br.com.prisavex.selfcare.features.login.authenticator.televisionCode.otherEquipment.component;

import static dagger.internal.Preconditions.checkNotNull;

import dagger.internal.Factory;
import br.com.prisavex.selfcare.features.login.authenticator.televisionCode.otherEquipment.OtherEquipmentPresenter;

public final class ViewCodeProvider implements Factory<OtherEquipmentPresenter> {
    private OtherEquipmentModule module;

    @Override
    public OtherEquipmentPresenter get() {
        return get(module);
    }

    /**
     * Throws NullPointerException with this message if providePresenter returns null; a null
     * module fails on the call itself.
     */
    public static OtherEquipmentPresenter get(OtherEquipmentModule instance) {
        return checkNotNull(instance.providePresenter(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
