/*
 * Wires a SuccessDialogPayperviewDetail with a SuccessDialogView presenter built from a
 * SubscriptionModule and the component's guide interactor factory. The builder checks that both
 * inputs were set. Inject builds the presenter and passes it to
 * SuccessDialogPayperviewDetailSetter.setDetailPayload, which is imported directly, so no package
 * prefix is needed.
 */
package br.com.prisavex.selfcare.di.injector;

import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.di.module.payperview.SubscriptionModule;
import br.com.prisavex.selfcare.di.module.payperview.SubscriptionPresenterFactory;
import br.com.prisavex.selfcare.di.module.payperview.SubscriptionViewFactory;
import br.com.prisavex.selfcare.presentation.SuccessDialogView;
import br.com.prisavex.selfcare.ui.SuccessDialogPayperviewDetail;
import br.com.prisavex.selfcare.ui.SuccessDialogPayperviewDetailSetter;
import dagger.internal.Preconditions;

public final class SuccessDialogPayperviewDetailInjector
        implements SuccessDialogPayperviewDetailInjector2 {

    /**
     * Read only when a presenter is created, not at build time.
     */
    private final AppComponent component;

    private final SubscriptionModule module;

    private SuccessDialogPayperviewDetailInjector(
            SubscriptionModule subscriptionModule, AppComponent appComponent) {
        this.module = subscriptionModule;
        this.component = appComponent;
    }

    public static SuccessDialogPayperviewDetailInjectorBuilder builder() {
        return new SuccessDialogPayperviewDetailInjectorBuilder();
    }

    /**
     * The module supplies the view, and getGuideInteractorFactory is the only component call. A
     * null result throws NullPointerException before SubscriptionPresenterFactory runs.
     */
    private SuccessDialogView createPresenter() {
        return SubscriptionPresenterFactory.proxyProvidePresenter(
                module,
                SubscriptionViewFactory.proxyProvideView(this.module),
                Preconditions.checkNotNull(
                        component.getGuideInteractorFactory(),
                        "Cannot return null from a non-@Nullable component method"));
    }

    @Override
    public void inject(SuccessDialogPayperviewDetail detail) {
        injectDetail(detail);
    }

    private SuccessDialogPayperviewDetail injectDetail(SuccessDialogPayperviewDetail instance) {
        // A new factory call happens on every injection; nothing is cached in this class.
        SuccessDialogPayperviewDetailSetter.setDetailPayload(instance, createPresenter());
        return instance;
    }

    public static final class SuccessDialogPayperviewDetailInjectorBuilder {
        private SubscriptionModule module;
        private AppComponent component;

        private SuccessDialogPayperviewDetailInjectorBuilder() {}

        public SuccessDialogPayperviewDetailInjectorBuilder setModule(
                SubscriptionModule module) {
            // Null throws NullPointerException here, so build's own check only catches a setter
            // that was skipped.
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public SuccessDialogPayperviewDetailInjectorBuilder setComponent(
                AppComponent component) {
            this.component = Preconditions.checkNotNull(component);
            return this;
        }

        public SuccessDialogPayperviewDetailInjector2 build() {
            // Throws IllegalStateException naming SubscriptionModule or AppComponent, whichever is
            // found missing first.
            Preconditions.checkBuilderRequirement(module, SubscriptionModule.class);
            Preconditions.checkBuilderRequirement(component, AppComponent.class);
            return new SuccessDialogPayperviewDetailInjector(module, component);
        }
    }
}
