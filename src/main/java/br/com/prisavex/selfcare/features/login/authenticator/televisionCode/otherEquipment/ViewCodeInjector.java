/*
 * Assigns the given presenter straight into an OtherEquipmentFragment's presenter field, without
 * checking either argument.
 */
package br.com.prisavex.selfcare.features.login.authenticator.televisionCode.otherEquipment;

public final class ViewCodeInjector {
    public static void inject(OtherEquipmentFragment fragment, OtherEquipmentPresenter presenter) {
        fragment.presenter = presenter;
    }
}
