/*
 * Builds a PackageDetailChannelPresenter by passing a PackageDetailRepository and SessionSettings
 * to PackageDetailChannelModule.providePresenter. The static form takes all three inputs directly
 * and is the one PackageDetailChannelComponent uses. get and the no-argument form read them from
 * this object's fields.
 */
package br.com.prisavex.selfcare.features.upgrade.packageDetail.channel.factory;

import static dagger.internal.Preconditions.checkNotNull;

import br.com.prisavex.selfcare.features.upgrade.packageDetail.channel.repository.PackageDetailRepository;
import br.com.prisavex.selfcare.features.upgrade.packageDetail.channel.view.PackageDetailChannelPresenter;
import br.com.prisavex.selfcare.interactor.SessionSettings;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PackageDetailChannelModule2 implements Factory {
  private PackageDetailChannelModule component;

  private Provider<PackageDetailRepository> presenterProvider;

  private Provider<SessionSettings> interactorProvider;

  @Override
  public Object get() {
    return providePresenter();
  }

  public PackageDetailChannelPresenter providePresenter() {
    // Each call takes the repository and the session settings from their providers again before
    // building.
    return providePresenter(component, presenterProvider.get(), interactorProvider.get());
  }

  public static PackageDetailChannelPresenter providePresenter(PackageDetailChannelModule instance,
      PackageDetailRepository repository, SessionSettings interactor) {
    // A null presenter from the module throws here instead of being returned.
    return checkNotNull(instance.providePresenter(repository, interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
