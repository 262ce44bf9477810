/*
 * Stores the given InvoiceView in the fragment's presenter field, with no null check and no other
 * setup.
 */
package br.com.prisavex.selfcare.deprecated.fragments.remotecontrol;

import br.com.prisavex.selfcare.deprecated.presenter.InvoiceView;

public final class RemoteControlFragmentInjector {

    public static void inject(RemoteControlFragment activity, InvoiceView presenter) {
        activity.presenter = presenter;
    }
}
