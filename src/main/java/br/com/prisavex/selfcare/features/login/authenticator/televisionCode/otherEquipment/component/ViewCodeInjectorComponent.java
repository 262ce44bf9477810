/*
 * Gives an OtherEquipmentFragment its presenter. The Builder collects an OtherEquipmentModule and
 * an AppComponent, and it will not build until both are set. inject then gets a presenter from the
 * module through ViewCodeProvider and passes it, with the fragment, to ViewCodeInjector, which
 * stores it. The module is asked again on every inject call, so providePresenter decides whether
 * fragments share one presenter.
 */
package br.com.prisavex.selfcare.features.login.authenticator.televisionCode.otherEquipment.component;

import static dagger.internal.Preconditions.checkBuilderRequirement;
import static dagger.internal.Preconditions.checkNotNull;

import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.features.login.authenticator.televisionCode.otherEquipment.OtherEquipmentFragment;
import br.com.prisavex.selfcare.features.login.authenticator.televisionCode.otherEquipment.OtherEquipmentPresenter;
import br.com.prisavex.selfcare.features.login.authenticator.televisionCode.otherEquipment.ViewCodeInjector;

public final class ViewCodeInjectorComponent implements OtherEquipmentComponent {
    private final OtherEquipmentModule otherEquipmentModule;

    private ViewCodeInjectorComponent(OtherEquipmentModule otherEquipmentModuleParam,
            AppComponent appComponentParam) {
        this.otherEquipmentModule = otherEquipmentModuleParam;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Throws NullPointerException if providePresenter returns null, so a fragment never receives a
     * null presenter from this path.
     */
    private OtherEquipmentPresenter getOtherEquipmentPresenter() {
        return ViewCodeProvider.get(otherEquipmentModule);
    }

    @Override
    public void inject(OtherEquipmentFragment fragment) {
        injectAuthenticatorFragment(fragment);
    }

    private OtherEquipmentFragment injectAuthenticatorFragment(
            OtherEquipmentFragment instance) {
        ViewCodeInjector.inject(instance, getOtherEquipmentPresenter());
        return instance;
    }

    public static final class Builder {
        private OtherEquipmentModule otherEquipmentModule;
        private AppComponent appComponent;

        private Builder() {
        }

        public Builder otherEquipmentModule(OtherEquipmentModule otherEquipmentModuleParam) {
            // A null argument is rejected here with NullPointerException, before build runs its
            // own checks.
            this.otherEquipmentModule = checkNotNull(otherEquipmentModuleParam);
            return this;
        }

        public Builder appComponent(AppComponent appComponentParam) {
            this.appComponent = checkNotNull(appComponentParam);
            return this;
        }

        /**
         * Throws IllegalStateException naming the missing class if either setter was never called.
         */
        public OtherEquipmentComponent build() {
            checkBuilderRequirement(otherEquipmentModule, OtherEquipmentModule.class);
            checkBuilderRequirement(appComponent, AppComponent.class);
            return new ViewCodeInjectorComponent(otherEquipmentModule, appComponent);
        }
    }
}
