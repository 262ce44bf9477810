/*
 * Static setters that assign an UpgradeCompareCurrentFragment's presenter and firebaseTracker
 * fields directly, one per method, relying on those fields being visible in this package.
 */
package br.com.prisavex.selfcare.ui.fragment;

import br.com.prisavex.selfcare.firebase.RemoteConfigManager;
import br.com.prisavex.selfcare.presentation.CardPairView;

public final class UpgradeCompareCurrentFragmentInjector {

    public static void injectPresenter(UpgradeCompareCurrentFragment instance, CardPairView presenter) {
        instance.presenter = presenter;
    }

    public static void injectFirebase(UpgradeCompareCurrentFragment instance, RemoteConfigManager firebaseTracker) {
        instance.firebaseTracker = firebaseTracker;
    }

}
