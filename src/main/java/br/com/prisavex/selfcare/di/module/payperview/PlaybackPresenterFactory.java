package br.com.prisavex.selfcare.di.module.payperview;

import a.a.b_2;
import a.a.e_2;
import br.com.prisavex.selfcare.presentation.ClosableView;
import br.com.prisavex.selfcare.ui.view.SwitchView;

public final class PlaybackPresenterFactory implements b_2 {
  private PlaybackModule module;

  private javax.a.a_2<SwitchView> viewProvider;

  @Override
  public Object b() {
    return providePresenter();
  }

  public ClosableView providePresenter() {
    // viewProvider.b() runs again on each call, so nothing is kept between calls and each
    // presenter gets that call's view.
    return proxyProvidePresenter(module, viewProvider.b());
  }

  public static ClosableView proxyProvidePresenter(PlaybackModule module, SwitchView view) {
    return e_2.a(
        module.createPresenter(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
