/*
 * Supplies the channel sheet view from ChannelSheetModule.provideView and fails at once if the
 * module returns null.
 */
package br.com.prisavex.selfcare.features.skyPlay.channels.sheet.injection;

import br.com.prisavex.selfcare.features.skyPlay.channels.sheet.ChannelSheetView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChannelSheetView_Factory implements Factory<ChannelSheetView> {
  private ChannelSheetModule module;

  @Override
  public ChannelSheetView get() {
    return proxyProvideView(module);
  }

  /** Proxies {@link ChannelSheetModule#provideView()}. */
  public static ChannelSheetView proxyProvideView(ChannelSheetModule instance) {
    // The check throws a NullPointerException with this message, so a module built with a null
    // view fails during injection.
    return Preconditions.checkNotNull(
        instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
