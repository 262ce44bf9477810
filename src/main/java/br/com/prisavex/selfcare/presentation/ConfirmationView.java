/*
 * Contract for a confirmation view that shows a page, records a confirmed flag and reports a
 * result or an error, each passed as Serializable.
 */
package br.com.prisavex.selfcare.presentation;

import java.io.Serializable;

public interface ConfirmationView {

    void reset();

    void showConfirmation(Serializable page);

    void setConfirmed(boolean confirmed);

    void showResult(Serializable response);

    void showError(Serializable t);
}
