/*
 * Declares the call that injects dependencies into the remote-control assistance home fragment.
 */
package br.com.prisavex.selfcare.features.technicalSolutions.injection;

import br.com.prisavex.selfcare.features.technicalSolutions.remoteControlAssistance.RemoteControlAssistanceHomeFragment;

public interface RemoteControlAssistanceComponent {
  void inject(RemoteControlAssistanceHomeFragment homeFragment);
}
