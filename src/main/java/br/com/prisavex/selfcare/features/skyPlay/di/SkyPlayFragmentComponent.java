/*
 * Contract for filling a SkyPlayFragment's dependencies in a single inject call.
 */
package br.com.prisavex.selfcare.features.skyPlay.di;

import br.com.prisavex.selfcare.features.skyPlay.home.SkyPlayFragment;

public interface SkyPlayFragmentComponent {
  void inject(SkyPlayFragment skyPlayFragment);
}
