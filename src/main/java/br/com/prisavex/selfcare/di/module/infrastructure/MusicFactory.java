package br.com.prisavex.selfcare.di.module.infrastructure;

import br.com.prisavex.music.player.PlayerController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the music player of AppModule.provideMusicPlayer.
 */
public final class MusicFactory implements Factory<PlayerController> {
  private final AppModule module;

  public MusicFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public PlayerController get() {
    return provideMusic(module);
  }

  public static MusicFactory create(AppModule module) {
    return new MusicFactory(module);
  }

  public static PlayerController provideMusic(AppModule instance) {
    return Preconditions.checkNotNull(instance.provideMusicPlayer(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
