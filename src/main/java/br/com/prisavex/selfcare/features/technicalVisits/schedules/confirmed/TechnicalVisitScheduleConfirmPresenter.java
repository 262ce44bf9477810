/*
 * Contract the confirm fragment uses to pass its arguments, render the summary and submit the
 * visit.
 */
package br.com.prisavex.selfcare.features.technicalVisits.schedules.confirmed;

import java.io.Serializable;

public interface TechnicalVisitScheduleConfirmPresenter {
    void start();
    void setArgument(Serializable argument);
    void setFlow(String flow);
    String getPeriod();

    void confirm();
}
