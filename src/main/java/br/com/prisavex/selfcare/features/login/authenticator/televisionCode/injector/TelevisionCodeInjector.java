/*
 * Assigns the given presenter straight into a TelevisionCodeEquipmentFragment's presenter field,
 * without checking either argument.
 */
package br.com.prisavex.selfcare.features.login.authenticator.televisionCode.injector;

public final class TelevisionCodeInjector {
    public static void inject(TelevisionCodeEquipmentFragment fragment, TelevisionCodeEquipmentPresenter presenter) {
        fragment.presenter = presenter;
    }
}
