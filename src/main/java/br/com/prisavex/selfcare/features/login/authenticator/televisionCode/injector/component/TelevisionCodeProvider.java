package br.com.prisavex.selfcare.features.login.authenticator.televisionCode.injector.component;

import static a.a.Preconditions.checkNotNull;

import a.a.Factory;
import br.com.prisavex.selfcare.features.login.authenticator.televisionCode.injector.TelevisionCodePresenter;

/**
 * The static get lets the component take a presenter straight from a module without holding a
 * provider instance.
 */
public final class TelevisionCodeProvider implements Factory<TelevisionCodePresenter> {
    private EquipmentModule module;

    @Override
    public TelevisionCodePresenter get() {
        return get(module);
    }

    /**
     * A null from providePresenter is rejected with the message below instead of being returned.
     */
    public static TelevisionCodePresenter get(EquipmentModule instance) {
        return checkNotNull(instance.providePresenter(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
