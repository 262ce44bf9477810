/*
 * Gives a TelevisionCodeEquipmentFragment its presenter. The Builder collects an EquipmentModule
 * and an AppComponent, and it will not build until both are set. inject then gets a presenter from
 * the module through TelevisionCodeProvider and passes it, with the fragment, to
 * TelevisionCodeInjector, which stores it. The module is asked again on every inject call, so
 * providePresenter decides whether fragments share one presenter.
 */
package br.com.prisavex.selfcare.features.login.authenticator.televisionCode.injector.component;

import static dagger.internal.Preconditions.checkBuilderRequirement;
import static dagger.internal.Preconditions.checkNotNull;

import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.features.login.authenticator.televisionCode.injector.TelevisionCodeEquipmentFragment;
import br.com.prisavex.selfcare.features.login.authenticator.televisionCode.injector.TelevisionCodeInjector;
import br.com.prisavex.selfcare.features.login.authenticator.televisionCode.injector.TelevisionCodeEquipmentPresenter;

public final class TelevisionCodeInjectorComponent implements EquipmentComponent {
    private final EquipmentModule equipmentModule;

    private TelevisionCodeInjectorComponent(EquipmentModule equipmentModuleParam,
            AppComponent appComponentParam) {
        this.equipmentModule = equipmentModuleParam;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Throws NullPointerException if providePresenter returns null, so a fragment never receives a
     * null presenter from this path.
     */
    private TelevisionCodeEquipmentPresenter getTelevisionCodePresenter() {
        return TelevisionCodeProvider.get(equipmentModule);
    }

    @Override
    public void inject(TelevisionCodeEquipmentFragment fragment) {
        injectAuthenticatorFragment(fragment);
    }

    private TelevisionCodeEquipmentFragment injectAuthenticatorFragment(
            TelevisionCodeEquipmentFragment instance) {
        TelevisionCodeInjector.inject(instance, getTelevisionCodePresenter());
        return instance;
    }

    public static final class Builder {
        private EquipmentModule equipmentModule;
        private AppComponent appComponent;

        private Builder() {
        }

        public Builder equipmentModule(EquipmentModule equipmentModuleParam) {
            // A null argument is rejected here with NullPointerException, before build runs its
            // own checks.
            this.equipmentModule = checkNotNull(equipmentModuleParam);
            return this;
        }

        public Builder appComponent(AppComponent appComponentParam) {
            this.appComponent = checkNotNull(appComponentParam);
            return this;
        }

        /**
         * Throws IllegalStateException naming the missing class if either setter was never called.
         */
        public EquipmentComponent build() {
            checkBuilderRequirement(equipmentModule, EquipmentModule.class);
            checkBuilderRequirement(appComponent, AppComponent.class);
            return new TelevisionCodeInjectorComponent(equipmentModule, appComponent);
        }
    }
}
