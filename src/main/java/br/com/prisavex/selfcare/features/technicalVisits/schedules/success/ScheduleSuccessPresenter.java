/*
 * The contract the success screen calls: arguments and flow are set first, then start asks the
 * presenter to fill the view.
 */
package br.com.prisavex.selfcare.features.technicalVisits.schedules.success;

import br.com.prisavex.selfcare.util.SupportTypes;

import java.io.Serializable;

public interface ScheduleSuccessPresenter {

  void start();

  void setArgument(Serializable protocol);

  void setFlow(String flow);

  SupportTypes.VisitAction getFlow();

  void trackEvent(String event);

  void refreshData();
}
