/*
 * Contract for a view that shows a Serializable value or resets.
 */
package br.com.prisavex.selfcare.presentation;

import java.io.Serializable;

public interface ValueDisplayView {

    void reset();

    void showValue(Serializable value);
}
