package br.com.prisavex.selfcare.features.skyPlay.programSheet.component.seasons.injection;

import a.a.b_2;
import a.a.e_2;
import javax.a.a_2;
import br.com.prisavex.selfcare.features.skyPlay.programSheet.component.seasons.SeasonsRefreshCallback;
import br.com.prisavex.selfcare.features.skyPlay.programSheet.component.seasons.SeasonsRefresher;

public final class SeasonsPresenterFactory implements b_2 {
  private SeasonsModule module;

  private a_2<SeasonsRefreshCallback> presenterProvider;

  @Override
  public Object b() {
    return providePresenter();
  }

  /**
   * Reads the callback from presenterProvider on each call, so every call yields a new refresher.
   */
  public SeasonsRefresher providePresenter() {
    return providePresenter(module, presenterProvider.b());
  }

  /**
   * SeasonsInjectorComponent uses this static form. The module decides the concrete refresher
   * type.
   */
  public static SeasonsRefresher providePresenter(SeasonsModule instance, SeasonsRefreshCallback data) {
    return e_2.a(instance.createPresenter(data), "Cannot return null from a non-@Nullable @Provides method");
  }
}
