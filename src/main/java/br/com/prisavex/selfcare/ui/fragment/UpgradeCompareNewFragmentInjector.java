/*
 * Static setters that assign an UpgradeCompareNewFragment's presenter and firebase fields
 * directly, one per method, relying on those fields being visible in this package.
 */
package br.com.prisavex.selfcare.ui.fragment;

import br.com.prisavex.selfcare.firebase.RemoteConfigManager;
import br.com.prisavex.selfcare.presentation.AmountView;

public final class UpgradeCompareNewFragmentInjector {

    public static void injectPresenter(UpgradeCompareNewFragment instance, AmountView presenter) {
        instance.presenter = presenter;
    }

    public static void injectFirebase(UpgradeCompareNewFragment instance, RemoteConfigManager firebase) {
        instance.firebase = firebase;
    }

}
