/*
 * Contract for a form field. Presenters set its text, hint, value, error and enabled state, manage
 * TextWatcher listeners, and trigger focus, submit, validation and reset. Two getters hand back
 * subscription info and a contract signature read from the view.
 */
package br.com.prisavex.selfcare.ui.view;

import android.text.TextWatcher;

import br.com.prisavex.selfcare.model.ContractSignature;
import br.com.prisavex.selfcare.model.ErrorResponse2;
import br.com.prisavex.selfcare.model.SubscriptionInfo;

public interface FormView {

    void setFormText(String text);

    void setFormHint(String text);

    void setFormEnabled(boolean isEnabled);

    void clearForm();

    void showFormError();

    void hideFormError();

    void focusForm();

    void submitForm();

    void setFormError(String text);

    void setFormValue(String s);

    /**
     * This and getFormInput pull data from the view instead of receiving it.
     */
    SubscriptionInfo getFormData();

    ContractSignature getFormInput();

    /**
     * Despite its name, this takes an ErrorResponse2 rather than a listener object.
     */
    void setFormListener(ErrorResponse2 errorResponse2);

    /**
     * Four calls take a TextWatcher, and the contract alone does not distinguish add, replace and
     * attach, so check the implementer before choosing one.
     */
    void addFormWatcher(TextWatcher textWatcher);

    void removeFormWatcher(TextWatcher textWatcher);

    void replaceFormWatcher(TextWatcher textWatcher);

    void attachFormWatcher(TextWatcher textWatcher);

    void validateForm();

    void resetForm();
}
