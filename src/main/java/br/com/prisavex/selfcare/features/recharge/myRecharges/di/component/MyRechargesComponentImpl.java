/*
 * Builds the dependencies of MyRechargesActivity from a MyRechargesModule and an AppComponent and
 * writes them into the activity. Builder collects both inputs and rejects a null argument, and
 * build() fails if either setter was skipped. Each inject call asks the module again for a view
 * and a presenter, pulls the session and recharge interactors and the analytics tracker from the
 * app component, and hands the results to MyRechargesActivityInjector. The two references held
 * from the builder are the only state kept between injections.
 */
package br.com.prisavex.selfcare.features.recharge.myRecharges.di.component;

import dagger.internal.Preconditions;

import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.features.recharge.myRecharges.MyRechargesActivity;
import br.com.prisavex.selfcare.features.recharge.myRecharges.MyRechargesActivityInjector;
import br.com.prisavex.selfcare.features.recharge.myRecharges.MyRechargesPresenter;
import br.com.prisavex.selfcare.features.recharge.myRecharges.di.module.MyRechargesModule;
import br.com.prisavex.selfcare.features.recharge.myRecharges.di.module.RechargePresenterProvider;
import br.com.prisavex.selfcare.features.recharge.myRecharges.di.module.RechargeRepositoryProvider;

public final class MyRechargesComponentImpl implements MyRechargesInjector {
    private final MyRechargesModule rechargeModule;
    private final AppComponent appComponent;

    private MyRechargesComponentImpl(MyRechargesModule rechargeModuleParam, AppComponent appComponentParam) {
        this.rechargeModule = rechargeModuleParam;
        this.appComponent = appComponentParam;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Arguments are resolved left to right: the view from the module, then the session and
     * recharge interactors from the app component. Each interactor is checked non-null, so a null
     * from AppComponent fails here with that message rather than inside the presenter.
     */
    private MyRechargesPresenter rechargePresenter() {
        return RechargePresenterProvider.providePresenter(rechargeModule, RechargeRepositoryProvider.provideRepository(rechargeModule), Preconditions.checkNotNull(appComponent.getSessionInteractor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getRechargeInteractor(), "Cannot return null from a non-@Nullable component method"));
    }

    @Override
    public void inject(MyRechargesActivity activity) {
        injectMyRechargesActivity(activity);
    }

    private MyRechargesActivity injectMyRechargesActivity(
            MyRechargesActivity instance) {
        // The presenter is written before analytics is looked up. If the analytics check throws,
        // the activity is left with a presenter but no tracker.
        MyRechargesActivityInjector.injectPresenter(instance, rechargePresenter());
        MyRechargesActivityInjector.injectAnalytics(instance, Preconditions.checkNotNull(appComponent.getAnalytics(), "Cannot return null from a non-@Nullable component method"));
        return instance;

    }

    public static final class Builder {
        private MyRechargesModule rechargeModule;

        private AppComponent appComponent;

        private Builder() {
        }

        public Builder setRechargeModule(MyRechargesModule rechargeModule) {
            this.rechargeModule = Preconditions.checkNotNull(rechargeModule);
            return this;
        }

        public Builder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public MyRechargesInjector build() {
            // checkBuilderRequirement throws IllegalStateException naming the missing class when
            // its setter was never called.
            Preconditions.checkBuilderRequirement(rechargeModule, MyRechargesModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new MyRechargesComponentImpl(rechargeModule, appComponent);
        }
    }
}
