/*
 * Sets the injected presenter and remote-config fields of TechnicalVisitScheduleErrorFragment
 * directly, which works because those fields are package-private and this class is in the same
 * package.
 */
package br.com.prisavex.selfcare.deprecated.fragments;

import br.com.prisavex.selfcare.deprecated.presenter.ReceiverView;
import br.com.prisavex.selfcare.remoteconfigsky.RemoteConfigRepository;

public final class FragmentFieldInjector {
    public static void setRemoteConfig(TechnicalVisitScheduleErrorFragment fragment, RemoteConfigRepository remoteConfig) {
        fragment.remoteConfig = remoteConfig;
    }

    public static void setPresenter(TechnicalVisitScheduleErrorFragment fragment, ReceiverView presenter) {
        fragment.presenter = presenter;
    }
}
