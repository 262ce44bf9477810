/*
 * Static setters that assign a presenter and a CastManager straight into fields of a
 * MagicControlActivity, so those fields must be reachable from this package.
 */
package br.com.prisavex.selfcare.features.magicCast.remoteControl;

import br.com.prisavex.selfcare.features.magicCast.core.CastManager;

public final class RemoteControlInjector {
  public static void injectPresenter(MagicControlActivity activity, MagicControlPresenter presenter) {
    activity.presenter = presenter;
  }

  public static void injectMagicCast(MagicControlActivity activity, CastManager magicCast) {
    activity.magicCast = magicCast;
  }

}
