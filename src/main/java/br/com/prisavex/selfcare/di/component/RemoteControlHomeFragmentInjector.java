/*
 * Declares one callback that supplies a RemoteControlHomeFragment with its dependencies.
 */
package br.com.prisavex.selfcare.di.component;

import br.com.prisavex.selfcare.ui.fragment.RemoteControlHomeFragment;

public interface RemoteControlHomeFragmentInjector {

    void inject(RemoteControlHomeFragment remoteControlHomeFragment);
}
