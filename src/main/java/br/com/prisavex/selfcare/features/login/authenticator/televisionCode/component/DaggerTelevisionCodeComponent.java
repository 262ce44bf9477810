/*
 * Injects a TelevisionCodeActivity with a presenter from a TelevisionCodeModule. The Builder
 * requires both the module and an AppComponent, but the component keeps only the module. Each
 * inject asks TelevisionCodePresenterFactory.providePresenter for a new presenter and sets it
 * through TelevisionCodeActivitySetter.
 */
package br.com.prisavex.selfcare.features.login.authenticator.televisionCode.component;

import dagger.internal.Preconditions;
import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.features.login.authenticator.televisionCode.TelevisionCodeActivity;
import br.com.prisavex.selfcare.features.login.authenticator.televisionCode.TelevisionCodeActivitySetter;

public final class DaggerTelevisionCodeComponent implements TelevisionCodeComponent {
    private final TelevisionCodeModule module;

    private DaggerTelevisionCodeComponent(TelevisionCodeModule module, AppComponent appArg) {

        this.module = module;

    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(TelevisionCodeActivity target) {
        injectActivity(target);
    }

    /**
     * Only the presenter is injected here; no analytics is set. A null presenter from the module
     * throws NullPointerException before the field is written.
     */
    private TelevisionCodeActivity injectActivity(TelevisionCodeActivity instance) {
        TelevisionCodeActivitySetter.setPresenter(instance, TelevisionCodePresenterFactory.providePresenter(module));
        return instance;
    }

    public static final class Builder {
        private TelevisionCodeModule module;
        private AppComponent appComponent;

        private Builder() {
        }

        public Builder module(TelevisionCodeModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public TelevisionCodeComponent build() {
            Preconditions.checkBuilderRequirement(module, TelevisionCodeModule.class);
            // appComponent() must be called before build, or this throws IllegalStateException.
            // The order of the two setter calls does not matter.
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);

            return new DaggerTelevisionCodeComponent(
                    module,
                    appComponent
            );
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
