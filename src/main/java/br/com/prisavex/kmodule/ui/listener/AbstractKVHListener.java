/*
 * Callback set that a host implements to hear about events from this module, one method per event
 * kind, each receiving the object the event concerns. Closing and finishing carry no data; the
 * rest pass a model object, a pair of step ids, or a file name with its request.
 */
package br.com.prisavex.kmodule.ui.listener;

import br.com.prisavex.kmodule.deprecated.model.KMultipleChoice;
import br.com.prisavex.kmodule.model.KButton;
import br.com.prisavex.kmodule.model.KMedia;
import br.com.prisavex.kmodule.model.PaymentMethod;
import br.com.prisavex.kmodule.model.RechargeOption;
import br.com.prisavex.kmodule.model2.FeedbackMessage;
import br.com.prisavex.kmodule.model2.OutOfScopeMessage;
import br.com.prisavex.kmodule.model2.RechargePlan;

import shared.OpenFileRequest;

public interface AbstractKVHListener {
    void onCancel();

    void onComplete();

    void onMediaDownloaded(KMedia media);

    void onOutOfScopeDownloaded(OutOfScopeMessage outOfScope);

    void onRechargeOptionDownloaded(RechargeOption rechargeOption);

    void onRechargePeriodDownloaded(RechargePlan rechargePeriod);

    void onFeedback(FeedbackMessage feedback);

    void onOutOfScope(OutOfScopeMessage outOfScope);

    void onButtonClicked(KButton button);

    void onOutOfScopeClosed(OutOfScopeMessage outOfScope);

    void onMultipleChoice(KMultipleChoice multipleChoice);

    void onPaymentMethodSelected(PaymentMethod paymentMethod);

    /**
     * Receives both the step left and the step chosen, as string ids, in that order.
     */
    void onSelected(String previousStepId, String selectedStepId);

    /**
     * Gets the file name alongside the request object that asked for it.
     */
    void onFileOpened(String name, OpenFileRequest request);
}
