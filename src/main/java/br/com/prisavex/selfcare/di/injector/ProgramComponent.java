/*
 * Wires the program activity: it builds a presenter from PageModule plus the channel, cache and
 * session services, then injects that presenter, the analytics service and a user-preferences
 * value. A component is made only through Builder, which requires both the module and the
 * AppComponent. Each inject call builds a new presenter, and every service from AppComponent is
 * null-checked, so a missing binding fails at injection time.
 */
package br.com.prisavex.selfcare.di.injector;

import static dagger.internal.Preconditions.checkBuilderRequirement;
import static dagger.internal.Preconditions.checkNotNull;

import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.di.module.payperview.PageModule;
import br.com.prisavex.selfcare.di.module.payperview.PagePresenterFactory;
import br.com.prisavex.selfcare.di.module.payperview.PageViewFactory;
import br.com.prisavex.selfcare.presentation.PlaybackView;
import br.com.prisavex.selfcare.ui.activity.ProgramActivity;

public final class ProgramComponent implements ProgramActivityInjector {
    private final AppComponent component;

    private final PageModule module;

    private ProgramComponent(PageModule moduleParam, AppComponent componentParam) {
        this.module = moduleParam;
        this.component = componentParam;

    }

    public static Builder builder() {
        return new Builder();
    }

    private PlaybackView provideProgramPresenter() {
        // The module makes the view and then the presenter. It is given the channel interactor,
        // the cache repository and the session interactor, in that order.
        return PagePresenterFactory.proxyProvidePresenter(module, PageViewFactory.proxyProvideView(module), checkNotNull(component.getChannelInteractor(), "Cannot return null from a non-@Nullable component method"), checkNotNull(component.getCacheRepository(), "Cannot return null from a non-@Nullable component method"), checkNotNull(component.getSessionInteractor(), "Cannot return null from a non-@Nullable component method"));
    }

    @Override
    public void inject(ProgramActivity activity) {
        injectActivity(activity);
    }

    /**
     * Order is presenter, then analytics, then user preferences. getCacheRepository is read twice,
     * once for the presenter and once here, so whether both share one instance depends on how
     * AppComponent scopes that binding.
     */
    private ProgramActivity injectActivity(ProgramActivity instance) {
        br.com.prisavex.selfcare.ui.activity.ProgramActivityInjector.injectDependency(instance, provideProgramPresenter());
        br.com.prisavex.selfcare.ui.activity.ProgramActivityInjector.injectAnalytics(instance, checkNotNull(component.getAnalytics(), "Cannot return null from a non-@Nullable component method"));
        br.com.prisavex.selfcare.ui.activity.ProgramActivityInjector.injectUserPreferences(instance, checkNotNull(component.getCacheRepository(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    public static final class Builder {
        private PageModule module;

        private AppComponent component;

        private Builder() {
        }

        public Builder module(PageModule module) {
            this.module = checkNotNull(module);
            return this;
        }

        public Builder component(AppComponent component) {
            this.component = checkNotNull(component);
            return this;
        }

        /**
         * Throws IllegalStateException if module or component is missing.
         */
        public ProgramActivityInjector build() {
            checkBuilderRequirement(module, PageModule.class);
            checkBuilderRequirement(component, AppComponent.class);
            return new ProgramComponent(module, component);
        }
    }
}
