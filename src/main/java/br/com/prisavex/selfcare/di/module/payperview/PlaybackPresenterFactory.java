package br.com.prisavex.selfcare.di.module.payperview;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import br.com.prisavex.selfcare.presentation.ClosableView;
import br.com.prisavex.selfcare.ui.view.SwitchView;

public final class PlaybackPresenterFactory implements Factory {
  private PlaybackModule module;

  private javax.inject.Provider<SwitchView> viewProvider;

  @Override
  public Object get() {
    return providePresenter();
  }

  public ClosableView providePresenter() {
    // viewProvider.get() runs again on each call, so nothing is kept between calls and each
    // presenter gets that call's view.
    return proxyProvidePresenter(module, viewProvider.get());
  }

  public static ClosableView proxyProvidePresenter(PlaybackModule module, SwitchView view) {
    return Preconditions.checkNotNull(
        module.createPresenter(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
