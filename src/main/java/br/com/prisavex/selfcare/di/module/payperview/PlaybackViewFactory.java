/*
 * Supplies the SwitchView from a PlaybackModule. get() and provideView() both call
 * proxyProvideView, which returns module.getView() and throws a NullPointerException rather than
 * return null.
 */
package br.com.prisavex.selfcare.di.module.payperview;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import br.com.prisavex.selfcare.ui.view.SwitchView;

public final class PlaybackViewFactory implements Factory {
  private PlaybackModule module;

  @Override
  public Object get() {
    return provideView();
  }

  public SwitchView provideView() {
    return proxyProvideView(module);
  }

  public static SwitchView proxyProvideView(PlaybackModule module) {
    return Preconditions.checkNotNull(
        module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
