/*
 * Wires an AuthenticatorDevicesLimitFragment with the analytics object from an AppComponent. The
 * nested Builder must receive the AppComponent before build. Each inject call then reads analytics
 * from it afresh and passes it to StepperFragmentInjector, which sets it on the fragment.
 */
package br.com.prisavex.selfcare.features.login.authenticator.stepper.di;

import dagger.internal.Preconditions;
import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.features.login.authenticator.stepper.AuthenticatorDevicesLimitFragment;
import br.com.prisavex.selfcare.features.login.authenticator.stepper.StepperFragmentInjector;

public final class DaggerStepperComponent implements StepperViewInjector {
    private final AppComponent appComponent;

    private DaggerStepperComponent(AppComponent appComponent) {
        this.appComponent = appComponent;

    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(AuthenticatorDevicesLimitFragment stepper) {
        injectStepper(stepper);
    }

    /**
     * A null analytics from the AppComponent throws a NullPointerException here, so the fragment
     * is never given a null tracker. The returned instance is the same fragment that was passed
     * in.
     */
    private AuthenticatorDevicesLimitFragment injectStepper(AuthenticatorDevicesLimitFragment instance) {
        StepperFragmentInjector.injectAnalytics(instance, Preconditions.checkNotNull(appComponent.getAnalytics(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    public static final class Builder {
        private AppComponent appComponent;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public StepperViewInjector build() {
            // Throws IllegalStateException if appComponent() was never called.
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);

            return new DaggerStepperComponent(
                    appComponent
            );
        }
    }
}
