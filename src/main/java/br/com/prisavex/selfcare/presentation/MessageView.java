/*
 * Contract for a view that shows a Serializable message or resets.
 */
package br.com.prisavex.selfcare.presentation;

import java.io.Serializable;

public interface MessageView {

    void reset();

    void showMessage(Serializable message);
}
