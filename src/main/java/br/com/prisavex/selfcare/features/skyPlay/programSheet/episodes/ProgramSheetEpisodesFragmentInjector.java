/*
 * Sets each injected field of ProgramSheetEpisodesFragment directly, with one static method per
 * dependency. It works only because those fields are package-private and this class shares their
 * package.
 */
package br.com.prisavex.selfcare.features.skyPlay.programSheet.episodes;

import br.com.prisavex.selfcare.analytics.EventTracker;
import br.com.prisavex.selfcare.features.magicCast.core.CastManager;
import br.com.prisavex.selfcare.iot.IotConnection;

public final class ProgramSheetEpisodesFragmentInjector {
  public static void injectPresenter(
      ProgramSheetEpisodesFragment target, ProgramSheetEpisodesView presenter) {
    target.presenter = presenter;
  }

  public static void injectEventTracker(ProgramSheetEpisodesFragment target, EventTracker event) {
    target.eventTracker = event;
  }

  public static void injectIotConnection(ProgramSheetEpisodesFragment target,
      IotConnection iotConnection) {
    target.iotConnection = iotConnection;
  }

  public static void injectCastManager(ProgramSheetEpisodesFragment target, CastManager castManager) {
    target.castManager = castManager;
  }
}
