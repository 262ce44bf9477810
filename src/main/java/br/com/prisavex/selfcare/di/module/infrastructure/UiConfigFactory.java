package br.com.prisavex.selfcare.di.module.infrastructure;

import br.com.prisavex.selfcare.remoteconfigsky.RemoteConfigRepository;
import br.com.prisavex.selfcare.ui.util.ActionFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the ActionFactory of AppModule.provideRemoteConfigBinder over the remote config.
 */
public final class UiConfigFactory implements Factory<ActionFactory> {
  private final AppModule module;

  private final Provider<RemoteConfigRepository> repositoryProvider;

  public UiConfigFactory(AppModule module, Provider<RemoteConfigRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ActionFactory get() {
    return provideUiConfig(module, repositoryProvider.get());
  }

  public static UiConfigFactory create(AppModule module, Provider<RemoteConfigRepository> repositoryProvider) {
    return new UiConfigFactory(module, repositoryProvider);
  }

  public static ActionFactory provideUiConfig(AppModule instance, RemoteConfigRepository repository) {
    return Preconditions.checkNotNull(instance.provideRemoteConfigBinder(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
