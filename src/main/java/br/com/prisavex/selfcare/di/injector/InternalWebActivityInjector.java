/*
 * Implements the injector for three web activity types while holding only an AppComponent. Only
 * InternalRechargeWebActivity receives anything: its analytics object and subscription interactor
 * are read from the component and handed, in that order, to overloads of
 * InternalRechargeWebActivityInjector.inject. The other two inject methods have empty bodies, so
 * calling them leaves their activity unchanged.
 */
package br.com.prisavex.selfcare.di.injector;

import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.ui.activity.InternalRechargeWebActivity;
import br.com.prisavex.selfcare.ui.activity.InternalRechargeWebActivityInjector;
import br.com.prisavex.selfcare.ui.activity.InternalWebActivity;
import br.com.prisavex.selfcare.ui.activity.TranslucideInternalWebActivity;
import dagger.internal.Preconditions;

public final class InternalWebActivityInjector implements InternalWebActivitiesInjector {

    /**
     * Read on each recharge-activity inject; the other two overloads never touch it.
     */
    private final AppComponent appComponent;

    private InternalWebActivityInjector(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    public static Builder builder(){
        return new Builder();
    }

    @Override
    public void inject(InternalRechargeWebActivity internalRechargeWebActivity) {
        injectInternalRechargeWebActivity(internalRechargeWebActivity);
    }

    @Override
    public void inject(TranslucideInternalWebActivity translucideInternalWebActivity) {
    }

    @Override
    public void inject(InternalWebActivity internalWebActivity) {
    }

    /**
     * A null subscription interactor throws NullPointerException after the analytics object has
     * already been set.
     */
    private InternalRechargeWebActivity injectInternalRechargeWebActivity(InternalRechargeWebActivity internalRechargeWebActivity) {
        InternalRechargeWebActivityInjector.inject(internalRechargeWebActivity,
                Preconditions.checkNotNull(appComponent.getAnalytics(), "Cannot return null from a non-@Nullable component method"));
        InternalRechargeWebActivityInjector.inject(internalRechargeWebActivity,
                Preconditions.checkNotNull(appComponent.getSubscriptionInteractor(), "Cannot return null from a non-@Nullable component method"));
        return internalRechargeWebActivity;
    }

    public final static class Builder{
        private AppComponent appComponent;

        private Builder() {
        }

        public Builder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Returns the interface type, so callers see all three inject methods; throws
         * IllegalStateException if no component was set.
         */
        public InternalWebActivitiesInjector build() {
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new InternalWebActivityInjector(appComponent);
        }
    }
}
