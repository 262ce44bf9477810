/*
 * Exposes the module's stored VisitsView through Dagger's Factory interface.
 */
package br.com.prisavex.selfcare.features.technicalVisits.a;

import static dagger.internal.Preconditions.checkNotNull;

import dagger.internal.Factory;

import br.com.prisavex.selfcare.features.technicalVisits.VisitsView;

public final class ViewFactory implements Factory<VisitsView> {
  private TechnicalVisitsModule module;

  @Override
  public VisitsView get() {
    return proxyProvideView(module);
  }

  /**
   * Static so that a caller holding the module can get the view directly. A null view throws a
   * NullPointerException with this message.
   */
  public static VisitsView proxyProvideView(TechnicalVisitsModule instance) {
    return checkNotNull(
        instance.view(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
