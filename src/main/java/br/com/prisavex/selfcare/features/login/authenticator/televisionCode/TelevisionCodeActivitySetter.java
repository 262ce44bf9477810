package br.com.prisavex.selfcare.features.login.authenticator.televisionCode;

/**
 * Assigns a TelevisionCodePresenter straight to a TelevisionCodeActivity's presenter field,
 * without any checks.
 */
public final class TelevisionCodeActivitySetter {

    public static void setPresenter(TelevisionCodeActivity instance, TelevisionCodePresenter presenter) {
        instance.presenter = presenter;
    }
}
