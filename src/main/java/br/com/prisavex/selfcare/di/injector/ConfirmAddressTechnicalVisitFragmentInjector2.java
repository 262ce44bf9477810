/*
 * Sets a TextFieldView presenter on a ConfirmAddressTechnicalVisitFragment. The Builder requires
 * both a BillModule and an AppComponent, but the injector keeps only the module, because the
 * presenter is built from the module alone. The module's view factory supplies a view, and the
 * module's presenter factory wraps it. The static setPresenter helper in the fragment's package
 * then stores that presenter on the fragment.
 */
package br.com.prisavex.selfcare.di.injector;

import br.com.prisavex.selfcare.deprecated.fragments.deprecated.ConfirmAddressTechnicalVisitFragment;
import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.di.module.payperview.BillModule;
import br.com.prisavex.selfcare.di.module.payperview.BillModulePresenterFactory;
import br.com.prisavex.selfcare.di.module.payperview.BillModuleViewFactory;
import br.com.prisavex.selfcare.presentation.TextFieldView;
import dagger.internal.Preconditions;

public final class ConfirmAddressTechnicalVisitFragmentInjector2 implements ConfirmAddressTechnicalVisitFragmentInjector {

    private final BillModule module;

    /**
     * The component argument is accepted but not stored; nothing in this class reads it after
     * build.
     */
    private ConfirmAddressTechnicalVisitFragmentInjector2(BillModule module, AppComponent appComponent) {
        this.module = module;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(ConfirmAddressTechnicalVisitFragment confirmAddressTechnicalVisitFragment) {
        injectConfirmAddressTechnicalVisitFragment(confirmAddressTechnicalVisitFragment);
    }

    private ConfirmAddressTechnicalVisitFragment injectConfirmAddressTechnicalVisitFragment(ConfirmAddressTechnicalVisitFragment confirmAddressTechnicalVisitFragment) {
        br.com.prisavex.selfcare.deprecated.fragments.deprecated.ConfirmAddressTechnicalVisitFragmentInjector.setPresenter(confirmAddressTechnicalVisitFragment, providePresenter());
        return confirmAddressTechnicalVisitFragment;
    }

    /**
     * Needs nothing from the AppComponent, so no checkNotNull runs on this path; both factories
     * are called again on each inject.
     */
    private TextFieldView providePresenter() {
        return BillModulePresenterFactory.provide(module, BillModuleViewFactory.provide(module));
    }

    public final static class Builder{
        private BillModule module;

        /**
         * Required by build even though the constructed injector does not retain it.
         */
        private AppComponent appComponent;

        private Builder() {
        }

        public Builder setModule(BillModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Alias of setModule; null throws immediately.
         */
        public Builder eViewModule(BillModule module) {
            return setModule(module);
        }

        public Builder appComponent(AppComponent appComponent) {
            return setAppComponent(appComponent);
        }

        /**
         * Throws IllegalStateException if either the module or the component is missing, even
         * though only the module reaches the injector.
         */
        public ConfirmAddressTechnicalVisitFragmentInjector build() {
            Preconditions.checkBuilderRequirement(module, BillModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new ConfirmAddressTechnicalVisitFragmentInjector2(module, appComponent);
        }
    }
}
