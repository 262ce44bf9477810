/*
 * Takes the OptionalEventsView from the events module's getView; the component feeds it into
 * EventsRepositoryProvider to build the presenter.
 */
package br.com.prisavex.selfcare.features.optional.optionalEvents.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import br.com.prisavex.selfcare.features.optional.optionalEvents.OptionalEventsView;

public final class EventsProvider implements Factory<OptionalEventsView> {

  private EventsModule eventsModule;


  @Override
  public OptionalEventsView get() {
    return provideView(eventsModule);

  }

  /**
   * A null view raises a NullPointerException.
   */
  public static OptionalEventsView provideView(EventsModule instance) {
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
