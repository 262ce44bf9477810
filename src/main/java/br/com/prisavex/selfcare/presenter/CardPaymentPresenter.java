/*
 * Drives a card payment form, running the request in two stages. bindFields validates the four
 * card fields, builds a card PaymentRequest and sends it through registerDevice. The id of the
 * returned CreditCard2 then becomes the card token for sendPayment, which builds a RechargeRequest
 * from the view's form data and submits it through activateDevice. Failures in the first stage go
 * to handleChargeError, which maps field errors from the response body to view calls and logs an
 * ErrorInfo through updateDevice; failures in the second stage go to handleError. Every network
 * subscription is collected in one SubscriptionList.
 */
package br.com.prisavex.selfcare.presenter;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.annotation.Nullable;

import br.com.prisavex.selfcare.data.model.CardRequest;
import br.com.prisavex.selfcare.data.model.ErrorInfo;
import br.com.prisavex.selfcare.data.model.PaymentRequest;
import br.com.prisavex.selfcare.data.model.RechargeRequest;
import br.com.prisavex.selfcare.data.model.RechargeResult;
import br.com.prisavex.selfcare.event.UnauthorizedEvent;
import br.com.prisavex.selfcare.interactor.DeviceInteractor;
import br.com.prisavex.selfcare.interactor.SessionSettings;
import br.com.prisavex.selfcare.model.CardFieldErrors;
import br.com.prisavex.selfcare.model.CreditCard2;
import br.com.prisavex.selfcare.model.ErrorResponse;
import br.com.prisavex.selfcare.model.ErrorResponse2;
import br.com.prisavex.selfcare.presentation.FormFieldsView;
import br.com.prisavex.selfcare.ui.view.FormView;
import br.com.prisavex.selfcare.util.payment.CardBrand;

import java.io.IOException;

import retrofit2.adapter.rxjava.HttpException;

public class CardPaymentPresenter implements FormFieldsView {

    private DeviceInteractor interactor;

    private rx.internal.util.SubscriptionList subscriptions;

    private SessionSettings session;
    private FormView view;

    private CardBrand maskWatcher = null;

    public CardPaymentPresenter(final FormView view,
                                final DeviceInteractor interactor,
                                final SessionSettings session
                                ) {
        this.view = view;
        this.interactor = interactor;
        this.subscriptions = new rx.internal.util.SubscriptionList();
        this.session = session;
    }


    @Override
    public void clear() {

        // Truncates the text to at most 23 characters before passing it on; for example a
        // 25-character input reaches setFormText as its first 23 characters.
        view.addFormWatcher(new TextWatcher() {
                                        @Override
                                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                                        }

                                        @Override
                                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                                        }

                                        @Override
                                        public void afterTextChanged(Editable s) {
                                            String string = s.toString();
                                            if (string.length() > 23) {
                                                string = string.substring(0, 23);
                                            }
                                            view.setFormText(string);
                                        }
                                    }
        );

        // This and the next two watchers forward the full text, unchanged, to setFormHint,
        // setFormError and setFormValue respectively.
        view.removeFormWatcher(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String string = s.toString();

                view.setFormHint(string);
            }
        });


        view.replaceFormWatcher(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String string = s.toString();

                view.setFormError(string);
            }
        });


        view.attachFormWatcher(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String string = s.toString();

                view.setFormValue(string);
            }
        });

        // The form is enabled only while the session's trial flag is true.
        view.setFormEnabled(session.isTrialActive());

    }

    @Override
    public void bindFields(final EditText number, final EditText holderName, final EditText expiry, final EditText securityCode, final CheckBox saveCard) {

        // validateFields has already made a view error call for each bad field, so nothing more is
        // shown here when it returns false.
        if(validateFields(number, holderName, expiry, securityCode)) {
            final PaymentRequest request = buildCardRequest(number, holderName, expiry, securityCode);

            // A null request means the expiry text had no "/" separator, and the user gets a
            // generic ErrorResponse2 instead of a network call.
            if (request == null) {
                view.setFormListener(new ErrorResponse2());
                return;
            }

            // validateForm runs before the network call, so the view reacts before registerDevice
            // answers.
            view.validateForm();

            subscriptions.add(interactor.registerDevice(request).subscribe(new rx.Subscriber<Object>() {
                       @Override
                       public void onCompleted() {

                       }

                       @Override
                       public void onError(Throwable t) {
                           handleChargeError(t);
                       }

                       @Override
                       public void onNext(Object o) {
                           onCardCreated((CreditCard2) o);
                       }


                       // The save-card checkbox and the CVV are read when the card response
                       // arrives, not when the user submitted, so edits made in between are what
                       // gets sent.
                       private void onCardCreated(CreditCard2 creditCard) {

                           final boolean saveCardUserSelection = saveCard.isChecked();
                           sendPayment(creditCard.getId(), securityCode.getText().toString(), saveCardUserSelection);

                       }


                   }
            ));
        }
    }

    /**
     * Classifies the failure for logging. An HTTP error with a body is "Business": the body is
     * parsed, and each non-null field error list triggers the same view call validateFields uses
     * for that field (holder name to hideFormError, CVV to submitForm, expiry month to focusForm,
     * number to showFormError). An unparsable body gets a generic ErrorResponse2. An HTTP error
     * without a body, or any other throwable, is "Technical" and gets the generic error. Every
     * path ends by sending the log.
     */
    private void handleChargeError(Throwable t) {
        ErrorInfo errorInfo = new ErrorInfo();
        if (t instanceof HttpException && ((HttpException) t).response() != null) {
            errorInfo.setHttpCode(((HttpException) t).response().code());
            errorInfo.setHttpErrorMessage(((HttpException) t).getLocalizedMessage());
            if (((HttpException) t).response().errorBody() != null) {
                errorInfo.setErrorType("Business");
                CardFieldErrors error = parseErrorBody(((HttpException) t).response().errorBody(), errorInfo);
                // The form is reset before the field-specific marks are applied, so earlier marks
                // are cleared first.
                view.resetForm();
                if (error != null) {
                    if (error.getHolderNameErrors() != null) {
                        view.hideFormError();
                    }

                    if (error.getCvvErrors() != null) {
                        view.submitForm();
                    }

                    if (error.getExpMonthErrors() != null) {
                        view.focusForm();
                    }

                    if (error.getNumberErrors() != null) {
                        view.showFormError();
                    }
                } else {

                    view.setFormListener(new ErrorResponse2());
                }
            } else {
                errorInfo.setErrorType("Technical");
                view.resetForm();
                view.setFormListener(new ErrorResponse2());
            }

        } else {
            errorInfo.setErrorType("Technical");
            view.resetForm();
            view.setFormListener(new ErrorResponse2());
        }

        sendErrorLog(errorInfo);
    }

    /**
     * The log's result and errors are ignored; only completion writes a debug line, so a failed
     * log send never reaches the user.
     */
    private void sendErrorLog(ErrorInfo errorInfo) {
        subscriptions.add(interactor.updateDevice(errorInfo).subscribe(new rx.Subscriber<Object>() {
            @Override
            public void onCompleted() {
                Log.d("MUNDIPAGG ERROR", "ENVIADO");
            }

            @Override
            public void onError(Throwable t) {

            }

            @Override
            public void onNext(Object o) {
               onResponse((okhttp3.ResponseBody) o);
            }


            private void onResponse(okhttp3.ResponseBody response) {

            }
        }));
    }

    @Nullable
    private CardFieldErrors parseErrorBody(okhttp3.ResponseBody errorBody, ErrorInfo errorInfo) {
        try {
            String bodyError = errorBody.string();
            com.google.gson.Gson gson = new com.google.gson.Gson();
            ErrorResponse errorResponse = gson.fromJson(bodyError, ErrorResponse.class);
            errorInfo.setResponseBody(gson.toJson(errorResponse));
            if (errorResponse == null) {
                return null;
            }

            return errorResponse.getErrors();
        } catch (IOException | com.google.gson.JsonParseException e) {
            e.printStackTrace();
        }

        return null;
    }


    /**
     * Only the first prepaid period of the form's plan is used. If the signature name, lowercased,
     * contains "livre", its getRechargeId is sent, otherwise its getRechargePrePaidId. The price
     * string uses a comma decimal, so "49,90" becomes 49.9. A null or empty installments string
     * means 1 installment, otherwise it is parsed as an int. The signature id falls back to ""
     * when null.
     */
    private void sendPayment(final String token, final String securityCode, boolean saveCard) {
        RechargeRequest request = new RechargeRequest();
        request.setCustomerId(view.getFormData().getCpf());
        request.setSignature(view.getFormInput().getId() == null ? "" : view.getFormInput().getId());
        if (view.getFormInput().getNameSignature().toLowerCase().contains("livre"))
            request.setRechargeId(view.getFormData().getPrePaidPlan().getPrepaidPeriods().get(0).getRechargeId());
        else request.setRechargeId(view.getFormData().getPrePaidPlan().getPrepaidPeriods().get(0).getRechargePrePaidId());
        request.setRechargeValue(Double.parseDouble(view.getFormData().getPrePaidPlan().getPrepaidPeriods().get(0).getPrice().replaceAll(",", ".")));

        if (
                (
                        view.getFormData().getPrePaidPlan().getPrepaidPeriods().get(0).getInstallments() != null
                                && !view.getFormData().getPrePaidPlan().getPrepaidPeriods().get(0).getInstallments().equals("")
                )) {

            request.setInstallments(Integer.parseInt(view.getFormData().getPrePaidPlan().getPrepaidPeriods().get(0).getInstallments()));

        } else {
            request.setInstallments(1);
        }

        request.setMundiPaggCreditCardToken(token);
        request.setSaveCard(saveCard);
        request.setCvv(securityCode);

        // onNext clears the form and onCompleted then resets it; errors skip both and go to
        // handleError.
        subscriptions.add(interactor.activateDevice(request).subscribe(new rx.Subscriber<Object>() {
            @Override
            public void onCompleted() {
                view.resetForm();

            }

            @Override
            public void onError(Throwable t) {
                handleError(t);
            }

            @Override
            public void onNext(Object o) {
                onActivated((RechargeResult) o);

            }








            private void onActivated(RechargeResult device) {
                view.clearForm();
            }


        }));
    }

    @Nullable
    private PaymentRequest buildCardRequest(final EditText number, final EditText holderName, final EditText expiry, final EditText securityCode) {
        final PaymentRequest request = new PaymentRequest();
        request.setType("card");
        request.setCard(new CardRequest());
        request.getCard().setType("credit");
        request.getCard().setHolderName(holderName.getText().toString());
        request.getCard().setNumber(number.getText().toString().replaceAll("-", ""));
        request.getCard().setCvv(securityCode.getText().toString());

        final String[] expiryFields = expiry.getText().toString().split("/");

        if(expiryFields.length < 2) {
            return null;
        }

        request.getCard().setExpMonth(Integer.valueOf(Integer.parseInt(expiryFields[0])));
        request.getCard().setExpYear(Integer.valueOf(Integer.parseInt(expiryFields[1])));

        return request;
    }

    /**
     * All four checks always run so that every invalid field is flagged in one pass. The number
     * needs at least 6 digits once non-digits are removed, the holder name must be non-empty, the
     * expiry must have exactly 4 digits ("08/27" counts as "0827"), and the CVV needs at least 3
     * characters.
     */
    private Boolean validateFields(EditText number, EditText holderName, EditText expiry, EditText securityCode) {
        Boolean valid = true;

        if(number.getText().toString().replaceAll("\\D", "").length() < 6) {
            valid = false;
            view.showFormError();
        }

        if(holderName.getText().toString().length() < 1) {
            valid = false;
            view.hideFormError();
        }

        if(expiry.getText().toString().replaceAll("\\D", "").length() != 4) {
            valid = false;
            view.focusForm();
        }

        if(securityCode.getText().toString().length() < 3) {
            valid = false;
            view.submitForm();
        }

        return valid;
    }

    /**
     * A 401 posts UnauthorizedEvent with no form change. A 502 with a body passes the parsed
     * ErrorResponse2 to the view without resetting the form; if parsing throws, the form is reset
     * and a generic error is used. Any other status, or a non-HTTP throwable, also resets the form
     * and shows a generic error.
     */
    private void handleError(Throwable t) {
        if (t instanceof HttpException && ((HttpException) t).response() != null) {
            final HttpException response = (HttpException) t;
            if(response.response().code() == 401) {
                org.greenrobot.eventbus.EventBus.getDefault().post(new UnauthorizedEvent());
            } else if (response.response().code() == 502 && response.response().errorBody() != null) {


                try {
                    String bodyError = response.response().errorBody().string();
                    com.google.gson.Gson gson = new com.google.gson.Gson();
                    ErrorResponse2 error = gson.fromJson(bodyError, ErrorResponse2.class);
                    view.setFormListener(error);
                } catch (Exception e) {
                    view.resetForm();

                    view.setFormListener(new ErrorResponse2());
                }

            } else {
                view.resetForm();
                view.setFormListener(new ErrorResponse2());
            }
        } else {
            view.resetForm();
            view.setFormListener(new ErrorResponse2());
        }
    }
}
