/*
 * Contract for filling a SeasonsComponent's dependencies, here its refresher, in one call.
 */
package br.com.prisavex.selfcare.features.skyPlay.programSheet.component.seasons.injection;

import br.com.prisavex.selfcare.features.skyPlay.programSheet.component.seasons.SeasonsComponent;

public interface SeasonsInjector {
  void injectMembers(SeasonsComponent seasonsComponent);
}
