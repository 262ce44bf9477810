package br.com.prisavex.selfcare.di.module.infrastructure;

import br.com.prisavex.selfcare.firebase.RemoteConfigManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the RemoteConfigManager of AppModule.provideFirebaseTracker; a new one on every get().
 */
public final class FirebaseFactory implements Factory<RemoteConfigManager> {
  private final AppModule module;

  public FirebaseFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public RemoteConfigManager get() {
    return provideFirebase(module);
  }

  public static FirebaseFactory create(AppModule module) {
    return new FirebaseFactory(module);
  }

  public static RemoteConfigManager provideFirebase(AppModule instance) {
    return Preconditions.checkNotNull(instance.provideFirebaseTracker(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
