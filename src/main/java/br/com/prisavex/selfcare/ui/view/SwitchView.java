/*
 * Single-method contract that enables or disables a switch.
 */
package br.com.prisavex.selfcare.ui.view;

public interface SwitchView {

    void setSwitchEnabled(boolean isEnabled);

}
