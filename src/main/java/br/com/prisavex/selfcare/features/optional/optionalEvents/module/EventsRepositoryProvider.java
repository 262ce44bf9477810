/*
 * Has the events module build an OptionalEventsPresenter around a given view; the component passes
 * the view from EventsProvider to the static method.
 */
package br.com.prisavex.selfcare.features.optional.optionalEvents.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import br.com.prisavex.selfcare.features.optional.optionalEvents.OptionalEventsPresenter;
import br.com.prisavex.selfcare.features.optional.optionalEvents.OptionalEventsView;

public final class EventsRepositoryProvider implements Factory<OptionalEventsPresenter> {

  private EventsModule eventsModule;

  private Provider<OptionalEventsView> viewProvider;


  @Override
  public OptionalEventsPresenter get() {
    return providePresenter(eventsModule, viewProvider.get());

  }

  /**
   * Returns the module's presenter as is, or throws a NullPointerException when the module returns
   * null.
   */
  public static OptionalEventsPresenter providePresenter(EventsModule instance,
                                                         OptionalEventsView view) {
    return Preconditions.checkNotNull(instance.providePresenter(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
