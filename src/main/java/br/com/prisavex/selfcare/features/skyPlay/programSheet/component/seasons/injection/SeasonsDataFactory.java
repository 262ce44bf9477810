package br.com.prisavex.selfcare.features.skyPlay.programSheet.component.seasons.injection;

import a.a.b_2;
import a.a.e_2;
import br.com.prisavex.selfcare.features.skyPlay.programSheet.component.seasons.SeasonsRefreshCallback;

public final class SeasonsDataFactory implements b_2 {
  private SeasonsModule module;

  @Override
  public Object b() {
    return provideData();
  }

  public SeasonsRefreshCallback provideData() {
    return provideData(module);
  }

  /**
   * Returns the callback given to the module's constructor. It is called once per injection.
   */
  public static SeasonsRefreshCallback provideData(SeasonsModule instance) {
    return e_2.a(instance.getData(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
