package br.com.prisavex.selfcare.di.module.payperview;

import a.a.b_2;
import a.a.e_2;
import br.com.prisavex.selfcare.ui.view.SwitchView;

public final class PlaybackViewFactory implements b_2 {
  private PlaybackModule module;

  @Override
  public Object b() {
    return provideView();
  }

  public SwitchView provideView() {
    return proxyProvideView(module);
  }

  /**
   * Static and reads no instance field, so a caller can pass any module directly.
   */
  public static SwitchView proxyProvideView(PlaybackModule module) {
    return e_2.a(
        module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
