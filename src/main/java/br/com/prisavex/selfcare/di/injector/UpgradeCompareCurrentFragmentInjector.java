/*
 * Wires an UpgradeCompareCurrentFragment with a CardPairView presenter and with the component's
 * Firebase object. The presenter is built from a RatingModule and the upgrade interactor. The
 * builder must get both the module and the AppComponent before build. Inject then sets the
 * presenter and then Firebase, through the ui.fragment UpgradeCompareCurrentFragmentInjector
 * helpers.
 */
package br.com.prisavex.selfcare.di.injector;

import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.di.module.payperview.RatingModule;
import br.com.prisavex.selfcare.di.module.payperview.RatingPresenterFactory;
import br.com.prisavex.selfcare.di.module.payperview.RatingViewFactory;
import br.com.prisavex.selfcare.presentation.CardPairView;
import br.com.prisavex.selfcare.ui.fragment.UpgradeCompareCurrentFragment;
import dagger.internal.Preconditions;

public final class UpgradeCompareCurrentFragmentInjector
        implements UpgradeCompareCurrentFragmentInjector2 {

    /**
     * Queried on each injection for the upgrade interactor and Firebase.
     */
    private final AppComponent component;

    private final RatingModule module;

    private UpgradeCompareCurrentFragmentInjector(
            RatingModule ratingModule, AppComponent appComponent) {
        this.module = ratingModule;
        this.component = appComponent;
    }

    public static UpgradeCompareCurrentFragmentInjectorBuilder builder() {
        return new UpgradeCompareCurrentFragmentInjectorBuilder();
    }

    /**
     * Uses the module for the view and the component only for the upgrade interactor. A null
     * interactor throws NullPointerException before RatingPresenterFactory runs.
     */
    private CardPairView createPresenter() {
        return RatingPresenterFactory.proxyProvidePresenter(
                module,
                RatingViewFactory.proxyProvideView(this.module),
                Preconditions.checkNotNull(
                        component.getUpgradeInteractor(),
                        "Cannot return null from a non-@Nullable component method"));
    }

    @Override
    public void inject(UpgradeCompareCurrentFragment upgradeCompareCurrent) {
        // Each call makes a new factory call for the presenter; nothing is kept between
        // injections.
        injectFragment(upgradeCompareCurrent);
    }

    private UpgradeCompareCurrentFragment injectFragment(
            UpgradeCompareCurrentFragment instance) {
        // Qualified by package because the simple name is this class. The presenter is injected
        // before getFirebase is called, so a null Firebase result fails after the presenter is
        // already set.
        br.com.prisavex.selfcare.ui.fragment.UpgradeCompareCurrentFragmentInjector.injectPresenter(instance, createPresenter());
        br.com.prisavex.selfcare.ui.fragment.UpgradeCompareCurrentFragmentInjector.injectFirebase(
                instance,
                Preconditions.checkNotNull(
                        component.getFirebase(),
                        "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    public static final class UpgradeCompareCurrentFragmentInjectorBuilder {
        private RatingModule module;
        private AppComponent component;

        private UpgradeCompareCurrentFragmentInjectorBuilder() {}

        public UpgradeCompareCurrentFragmentInjectorBuilder setModule(
                RatingModule module) {
            // Rejects null at once with NullPointerException.
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public UpgradeCompareCurrentFragmentInjectorBuilder setComponent(
                AppComponent component) {
            this.component = Preconditions.checkNotNull(component);
            return this;
        }

        public UpgradeCompareCurrentFragmentInjector2 build() {
            // Throws IllegalStateException for an unset input, checking RatingModule first.
            Preconditions.checkBuilderRequirement(module, RatingModule.class);
            Preconditions.checkBuilderRequirement(component, AppComponent.class);
            return new UpgradeCompareCurrentFragmentInjector(module, component);
        }
    }
}
