/*
 * Wires the rating dialog: it builds a presenter from ChannelModule plus the payment and session
 * services, then injects analytics and that presenter. Unlike the other components, no separate
 * view is built from the module for the presenter. A component is made only through Builder, which
 * requires the module and the AppComponent. Every AppComponent value is null-checked at injection
 * time.
 */
package br.com.prisavex.selfcare.di.injector;

import static dagger.internal.Preconditions.checkBuilderRequirement;
import static dagger.internal.Preconditions.checkNotNull;

import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.di.module.payperview.ChannelModule;
import br.com.prisavex.selfcare.di.module.payperview.ChannelPresenterFactory;
import br.com.prisavex.selfcare.presentation.NotificationView;
import br.com.prisavex.selfcare.ui.component.RatingDialog;
import br.com.prisavex.selfcare.ui.component.RatingDialogMembersInjector;

public final class RatingDialogComponent implements RatingDialogInjector {
    private final AppComponent component;

    private final ChannelModule module;

    private RatingDialogComponent(ChannelModule moduleParam, AppComponent componentParam) {
        this.component = componentParam;
        this.module = moduleParam;
    }

    public static Builder builder() {
        return new Builder();
    }

    private NotificationView providePresenter() {
        // The presenter receives the module, the payment interactor and the session interactor,
        // and is rebuilt on each call.
        return ChannelPresenterFactory.proxyProvidePresenter(module, checkNotNull(component.getPaymentInteractor(), "Cannot return null from a non-@Nullable component method"), checkNotNull(component.getSessionInteractor(), "Cannot return null from a non-@Nullable component method"));
    }

    @Override
    public void inject(RatingDialog dialog) {
        injectDialog(dialog);
    }

    /**
     * Analytics is set before the presenter, the reverse of the activity components here.
     */
    private RatingDialog injectDialog(RatingDialog instance) {
        RatingDialogMembersInjector.injectAnalytics(instance, checkNotNull(component.getAnalytics(), "Cannot return null from a non-@Nullable component method"));
        RatingDialogMembersInjector.injectDependency(instance, providePresenter());
        return instance;
    }

    public static final class Builder {
        private AppComponent component;

        private ChannelModule module;

        private Builder() {
        }

        public Builder module(ChannelModule module) {
            this.module = checkNotNull(module);
            return this;
        }

        public Builder component(AppComponent component) {
            this.component = checkNotNull(component);
            return this;
        }

        /**
         * Throws IllegalStateException when either the module or the component was not set.
         */
        public RatingDialogInjector build() {
            checkBuilderRequirement(module, ChannelModule.class);
            checkBuilderRequirement(component, AppComponent.class);
            return new RatingDialogComponent(module, component);
        }
    }
}
