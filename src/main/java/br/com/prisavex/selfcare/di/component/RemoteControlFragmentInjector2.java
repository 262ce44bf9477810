/*
 * Declares one callback that supplies the RemoteControlFragment from the remote-control package
 * with dependencies.
 */
package br.com.prisavex.selfcare.di.component;

import br.com.prisavex.selfcare.deprecated.fragments.remotecontrol.RemoteControlFragment;

public interface RemoteControlFragmentInjector2 {
    void inject(RemoteControlFragment remoteControlFragment);
}
