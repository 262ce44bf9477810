/*
 * Wires a ScheduleTechnicalVisitFragment with a DatePickerView presenter made from a
 * ParentalModule and the component's upgrade interactor. The builder checks that both inputs were
 * given. Every inject call makes a fresh factory call through createPresenter and stores the
 * result with the setPresenter helper from the fragment's own package.
 */
package br.com.prisavex.selfcare.di.injector;

import br.com.prisavex.selfcare.deprecated.fragments.deprecated.ScheduleTechnicalVisitFragment;
import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.di.module.payperview.ParentalModule;
import br.com.prisavex.selfcare.di.module.payperview.ParentalPresenterFactory;
import br.com.prisavex.selfcare.di.module.payperview.ParentalViewFactory;
import br.com.prisavex.selfcare.presentation.DatePickerView;
import dagger.internal.Preconditions;

public final class ScheduleTechnicalVisitFragmentInjector
        implements ScheduleTechnicalVisitFragmentInjector2 {

    private final AppComponent component;

    /**
     * Kept after build and reused by both factory calls on each injection.
     */
    private final ParentalModule module;

    private ScheduleTechnicalVisitFragmentInjector(
            ParentalModule parentalModule, AppComponent appComponent) {
        this.module = parentalModule;
        this.component = appComponent;
    }

    public static ScheduleTechnicalVisitFragmentInjectorBuilder builder() {
        return new ScheduleTechnicalVisitFragmentInjectorBuilder();
    }

    /**
     * Only the upgrade interactor comes from the component; the view comes from the module. A null
     * interactor throws NullPointerException with the given message before
     * ParentalPresenterFactory runs.
     */
    private DatePickerView createPresenter() {
        return ParentalPresenterFactory.proxyProvidePresenter(
                module,
                ParentalViewFactory.proxyProvideView(this.module),
                Preconditions.checkNotNull(
                        component.getUpgradeInteractor(),
                        "Cannot return null from a non-@Nullable component method"));
    }

    @Override
    public void inject(ScheduleTechnicalVisitFragment fragment) {
        injectFragment(fragment);
    }

    private ScheduleTechnicalVisitFragment injectFragment(ScheduleTechnicalVisitFragment instance) {
        // The package prefix is required because the simple name
        // ScheduleTechnicalVisitFragmentInjector refers to this class.
        br.com.prisavex.selfcare.deprecated.fragments.deprecated.ScheduleTechnicalVisitFragmentInjector.setPresenter(instance, createPresenter());
        return instance;
    }

    public static final class ScheduleTechnicalVisitFragmentInjectorBuilder {
        private ParentalModule module;
        private AppComponent component;

        private ScheduleTechnicalVisitFragmentInjectorBuilder() {}

        /**
         * Rejects null immediately, so build can only see a null module if setModule was skipped.
         */
        public ScheduleTechnicalVisitFragmentInjectorBuilder setModule(
                ParentalModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public ScheduleTechnicalVisitFragmentInjectorBuilder setComponent(
                AppComponent component) {
            this.component = Preconditions.checkNotNull(component);
            return this;
        }

        public ScheduleTechnicalVisitFragmentInjector2 build() {
            // Throws IllegalStateException for whichever input was never set, checking
            // ParentalModule first.
            Preconditions.checkBuilderRequirement(module, ParentalModule.class);
            Preconditions.checkBuilderRequirement(component, AppComponent.class);
            return new ScheduleTechnicalVisitFragmentInjector(module, component);
        }
    }
}
