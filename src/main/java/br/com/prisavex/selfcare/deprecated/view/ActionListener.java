/*
 * Single-method callback with no arguments that a view can call when its one action is triggered.
 */
package br.com.prisavex.selfcare.deprecated.view;

public interface ActionListener {
    void onAction();
}
