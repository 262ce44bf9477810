/*
 * Presenter contract for retrying and for showing an error, either default or by message id.
 */
package br.com.prisavex.selfcare.features.login.authenticator.tda;

import x.TdaPresenterBase;

public interface AuthenticatorTdaPresenter extends TdaPresenterBase {
    void retry();
    void showError();
    void showError(int messageId);
}
