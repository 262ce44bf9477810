/*
 * Callback contract that RemoteControlPresenter implements; there, onSearch sends its argument as
 * a command.
 */
package br.com.prisavex.selfcare.deprecated.presenter;

public interface InvoiceView {

    void onStart();

    void onSearch(final String ip);

    void onStop();

    void showError();

    void showSuccess();
}
