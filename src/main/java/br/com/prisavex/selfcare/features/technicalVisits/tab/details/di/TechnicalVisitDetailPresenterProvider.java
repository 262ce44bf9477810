/*
 * Factory for the visit detail presenter: get and createPresenter both end in the static
 * providePresenter, which asks the module for a presenter and rejects a null result. The component
 * calls the static method directly with its own module and remote config, so the instance fields
 * matter only when the factory itself is used through get.
 */
package br.com.prisavex.selfcare.features.technicalVisits.tab.details.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import br.com.prisavex.selfcare.features.technicalVisits.tab.details.TechnicalVisitDetailPresenter;
import br.com.prisavex.selfcare.firebase.RemoteConfigManager;

public final class TechnicalVisitDetailPresenterProvider implements Factory<TechnicalVisitDetailPresenter> {
  private Provider<RemoteConfigManager> remoteConfigProvider;

  private TechnicalVisitDetailModule module;

  @Override
  public TechnicalVisitDetailPresenter get() {
    return createPresenter();
  }

  public TechnicalVisitDetailPresenter createPresenter() {
    return providePresenter(module, remoteConfigProvider.get());
  }

  /**
   * Throws NullPointerException with the given message if the module's createPresenter returns
   * null.
   */
  public static TechnicalVisitDetailPresenter providePresenter(
      TechnicalVisitDetailModule instance, RemoteConfigManager remoteConfig) {
    return Preconditions.checkNotNull(instance.createPresenter(remoteConfig), "Cannot return null from a non-@Nullable @Provides method");
  }
}
