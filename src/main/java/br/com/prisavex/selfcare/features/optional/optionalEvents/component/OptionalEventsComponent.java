/*
 * Injects an OptionalEventsFragment with a presenter built from the events module. The builder
 * requires both the events module and the app component, and the result is exposed as an
 * EventsComponent. Each inject call takes the view from the module and has the module build the
 * presenter around it.
 */
package br.com.prisavex.selfcare.features.optional.optionalEvents.component;

import dagger.internal.Preconditions;

import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.features.optional.optionalEvents.OptionalEventsFragment;
import br.com.prisavex.selfcare.features.optional.optionalEvents.OptionalEventsInjector;
import br.com.prisavex.selfcare.features.optional.optionalEvents.OptionalEventsPresenter;
import br.com.prisavex.selfcare.features.optional.optionalEvents.module.EventsModule;
import br.com.prisavex.selfcare.features.optional.optionalEvents.module.EventsProvider;
import br.com.prisavex.selfcare.features.optional.optionalEvents.module.EventsRepositoryProvider;

public final class OptionalEventsComponent implements EventsComponent {

    private final EventsModule eventsModule;

    private OptionalEventsComponent(final EventsModule eventsModule, final AppComponent appComponent) {
        this.eventsModule = eventsModule;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(OptionalEventsFragment arg0) {
        injectFragment(arg0);
    }

    public static final class Builder {
        private EventsModule eventsModule;
        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Null is rejected immediately with a NullPointerException.
         */
        public Builder eventsModule(EventsModule eventsModule) {
            this.eventsModule = Preconditions.checkNotNull(eventsModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Throws IllegalStateException unless both eventsModule and appComponent were set.
         */
        public EventsComponent build() {
            Preconditions.checkBuilderRequirement(eventsModule, EventsModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new OptionalEventsComponent(eventsModule, appComponent);
        }
    }

    /**
     * The view is taken first; a null view or a null presenter from the module ends in a
     * NullPointerException.
     */
    private OptionalEventsPresenter getPresenter() {
        return EventsRepositoryProvider.providePresenter(eventsModule, EventsProvider.provideView(eventsModule));
    }

    private OptionalEventsFragment injectFragment(OptionalEventsFragment instance) {
        OptionalEventsInjector.injectEvents(instance, getPresenter());
        return instance;
    }
}
