/*
 * Holds a service order and a visit flow for the reason step and reacts to the user's choices with
 * them. loadOrder and loadFlow fill this shared state first. After that, onContinue hands the flow
 * to the view, onAbandon passes order and flow to submitRequest, and onReasonSelected starts an
 * interactor request chosen by flow, with its result observed on the main thread.
 */
package br.com.prisavex.selfcare.features.technicalVisits.schedules.reason;

import br.com.prisavex.selfcare.interactor.AccountInteractor;
import br.com.prisavex.selfcare.model.ServiceOrder;
import br.com.prisavex.selfcare.util.SchedulerProvider;
import br.com.prisavex.selfcare.util.SupportTypes;

import java.io.Serializable;

import okhttp3.ResponseBody;

public class TechnicalVisitReschedulePresenter implements TechnicalVisitRescheduleReasonPresenter {

  private ReasonView view;
  private SupportTypes.VisitAction flow;
  private ServiceOrder order;
  private AccountInteractor interactor;

  public TechnicalVisitReschedulePresenter(ReasonView view, AccountInteractor interactor) {
    this.view = view;
    this.interactor = interactor;
  }

  @Override
  public void onAbandon() {
    view.submitRequest(order, flow);
  }

  @Override
  public void onReasonSelected() {
    // Requires loadFlow to have run, since switching on a null flow throws NullPointerException.
    // Flows other than RESCHEDULE and REOPEN start no request.
    switch (flow) {
      case RESCHEDULE:
        interactor.cancelRequest(order.getId())
            .observeOn(SchedulerProvider.mainThread())
            .subscribe(TechnicalVisitReschedulePresenter::onRescheduleSuccess,
                TechnicalVisitReschedulePresenter::logRescheduleError);
        break;
      case REOPEN:
        interactor.removeAddress(order.getId())
            .observeOn(SchedulerProvider.mainThread())
            .subscribe(TechnicalVisitReschedulePresenter::onReopenSuccess,
                TechnicalVisitReschedulePresenter::logReopenError);
        break;
    }
  }

  /**
   * The error handlers pass the throwable and two fixed tags to AppLog.a, and the success handlers
   * ignore the response body.
   */
  static private void logReopenError(Throwable throwable) {
    f.a.AppLog.a(throwable, "reopenSendEmail", "Presenter");
  }

  static private void onReopenSuccess(ResponseBody aVoid) {
    // Nothing to do on success.
  }

  static private void logRescheduleError(Throwable throwable) {
    f.a.AppLog.a(throwable, "rescheduleSendMail", "Presenter");
  }

  static private void onRescheduleSuccess(ResponseBody aVoid) {
    // Nothing to do on success.
  }

  @Override
  public void loadOrder(Serializable data) {
    // Null or data of any other type leaves the previous order in place.
    if (data instanceof ServiceOrder) {
      this.order = (ServiceOrder) data;
    }
  }

  @Override
  public void loadFlow(String flow) {
    // valueOf needs an exact constant name such as "REOPEN"; an unknown name throws
    // IllegalArgumentException.
    this.flow = SupportTypes.VisitAction.valueOf(flow);
  }

  @Override
  public void onContinue() {
    view.bindFlow(flow);
    view.showFlowHeader(flow);
  }

}
