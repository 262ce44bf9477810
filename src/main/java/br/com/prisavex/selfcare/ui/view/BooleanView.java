/*
 * Contract for a view holding one Boolean state that can be set or reset.
 */
package br.com.prisavex.selfcare.ui.view;

public interface BooleanView {

    void setBooleanState(Boolean booleanState);

    void resetBooleanState();

}
