/*
 * Contract for a form that can be cleared, enabled or disabled, shown or hidden, and given an
 * error message.
 */
package br.com.prisavex.selfcare.presentation;

public interface FormView {

    void clearForm();

    void setError(String message);

    void setEnabled(boolean enabled);

    void setVisible(boolean valid);
}
