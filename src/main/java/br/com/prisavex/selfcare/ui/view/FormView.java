package br.com.prisavex.selfcare.ui.view;

import android.text.TextWatcher;

import br.com.prisavex.selfcare.model.ContractSignature;
import br.com.prisavex.selfcare.model.ErrorResponse2;
import br.com.prisavex.selfcare.model.SubscriptionInfo;

public interface FormView {

    void showNameError(String text);

    void showEmailError(String text);

    void setSubmitEnabled(boolean isEnabled);

    void showLoading();

    void hideLoading();

    void showSuccess();

    void showError();

    void close();

    void showPhoneError(String text);

    void showDocumentError(String s);

    /**
     * This and getContractSignature pull data from the view instead of receiving it.
     */
    SubscriptionInfo getSubscriptionInfo();

    ContractSignature getContractSignature();

    void showErrorResponse(ErrorResponse2 errorResponse2);

    /**
     * Each input field gets its own TextWatcher registration.
     */
    void addNameWatcher(TextWatcher textWatcher);

    void addEmailWatcher(TextWatcher textWatcher);

    void addPhoneWatcher(TextWatcher textWatcher);

    void addDocumentWatcher(TextWatcher textWatcher);

    /**
     * Clears field errors as one call, separate from the per-field show calls.
     */
    void clearErrors();

    void showConnectionError();
}
