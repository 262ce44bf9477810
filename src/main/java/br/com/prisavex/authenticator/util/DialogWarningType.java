/*
 * Bundles three Android string resource ids for each warning dialog kind (title, subtitle and
 * button text), and the getters read them back.
 */
package br.com.prisavex.authenticator.util;

import br.com.prisavex.selfcare.R;

public enum DialogWarningType {
    TIMEOUT(R.string.activity_timeout_modal_title, R.string.empty, R.string.ok_got_it),
    LOGIN_ATTEMPTS_EXCEEDED(R.string.activity_login_blocked_modal_title, R.string.activity_login_blocked_modal_description, R.string.ok_got_it),
    /**
     * Both max-attempt kinds have their own button strings, instead of the ok_got_it string shared
     * by TIMEOUT and LOGIN_ATTEMPTS_EXCEEDED.
     */
    MAX_ATTEMPTS_LOCK(R.string.modal_max_attempts_title, R.string.modal_max_attempts_description, R.string.modal_max_attempts_button),
    MAX_ATTEMPTS_CHANGE_PASSWORD_LOCK(R.string.modal_max_attempts_change_password_title, R.string.modal_max_attempts_change_password_description, R.string.modal_max_attempts__change_password_button);

    /**
     * These fields hold resource ids, not text. Callers must resolve them through a Context or
     * Resources before showing them.
     */
    private final int title;

    private final int subtitle;

    private final int buttonText;

    DialogWarningType(int title, int subtitle, int buttonText) {
        this.title = title;
        this.subtitle = subtitle;
        this.buttonText = buttonText;
    }

    public final int getButtonText() {
        return buttonText;
    }

    public final int getSubtitle() {
        return subtitle;
    }

    public final int getTitle() {
        return title;
    }
}
