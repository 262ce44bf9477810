/*
 * Supplies the refresh callback stored in a SeasonsModule, failing fast on null.
 */
package br.com.prisavex.selfcare.features.skyPlay.programSheet.component.seasons.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import br.com.prisavex.selfcare.features.skyPlay.programSheet.component.seasons.SeasonsRefreshCallback;

public final class SeasonsDataFactory implements Factory {
  private SeasonsModule module;

  @Override
  public Object get() {
    return provideData();
  }

  public SeasonsRefreshCallback provideData() {
    return provideData(module);
  }

  /**
   * Throws NullPointerException if the module's getData() returns null, so the callback given to
   * the SeasonsModule constructor must be non-null.
   */
  public static SeasonsRefreshCallback provideData(SeasonsModule instance) {
    return Preconditions.checkNotNull(instance.getData(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
