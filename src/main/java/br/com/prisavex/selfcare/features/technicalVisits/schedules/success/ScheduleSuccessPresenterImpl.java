/*
 * Keeps the arguments of the success screen and decides which view method shows them. setArgument
 * sorts each value into protocol, work order or service order by its runtime type, and setFlow
 * replaces the SCHEDULE default. start then calls showWorkOrder or showOrder. Event names go to
 * the SessionStore, and refreshData records the success through AppPreferences.
 */
package br.com.prisavex.selfcare.features.technicalVisits.schedules.success;

import br.com.prisavex.selfcare.data.preferences.AppPreferences;
import br.com.prisavex.selfcare.interactor.SessionSettings;
import br.com.prisavex.selfcare.interactor.SessionStore;
import br.com.prisavex.selfcare.model.OrderRequest;
import br.com.prisavex.selfcare.model.Protocol;
import br.com.prisavex.selfcare.model.ServiceOrder;
import br.com.prisavex.selfcare.model.Subscription;
import br.com.prisavex.selfcare.util.SupportTypes;

import java.io.Serializable;

public class ScheduleSuccessPresenterImpl implements ScheduleSuccessPresenter {
  private final ScheduleSuccessView view;
  private Protocol protocol;
  private OrderRequest workOrder;
  private ServiceOrder order;
  private SupportTypes.VisitAction flow = SupportTypes.VisitAction.SCHEDULE; //Schedule is the default.
  private AppPreferences dataManager;
  private SessionStore trackingInteractor;
  private SessionSettings userInteractor;


  public ScheduleSuccessPresenterImpl(ScheduleSuccessView view, AppPreferences mock,
      SessionStore firebaseTrackingInteractor, SessionSettings userInteractor) {
    this.view = view;
    this.dataManager = mock;
    this.trackingInteractor = firebaseTrackingInteractor;
    this.userInteractor = userInteractor;
  }

  public void trackEvent(String event) {
    trackingInteractor.saveToken(event);
  }

  @Override
  public void setArgument(Serializable argument) {
    // Null or any other type is ignored, and a second value of the same type replaces the first.
    if(argument instanceof Protocol) this.protocol = (Protocol) argument;
    else if(argument instanceof OrderRequest) this.workOrder = (OrderRequest) argument;
    else if(argument instanceof ServiceOrder) this.order= (ServiceOrder) argument;
  }

  @Override
  public SupportTypes.VisitAction getFlow() {
    return flow;
  }

  @Override
  public void start() {
    // A work order wins over a service order when both are set.
    if (workOrder != null) {
      view.showWorkOrder(workOrder, protocol);
    } else {
      Subscription subscription = userInteractor.getCurrentProfile().getSelectedSignature();
      // With no selected signature the view is left unfilled; otherwise the order is shown with
      // that signature's installation address.
      if (subscription != null) {
        view.showOrder(order, protocol, flow, subscription.getInstallation());
      }
    }
  }

  @Override
  public void setFlow(String flow) {
    this.flow = SupportTypes.VisitAction.valueOf(flow);
  }

  @Override
  public void refreshData() {
    dataManager.saveTechnicalVisitSuccess();
  }
}
