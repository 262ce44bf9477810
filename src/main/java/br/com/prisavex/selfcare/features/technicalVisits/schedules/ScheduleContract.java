/*
 * Declares the operations the schedule screen's presenter offers: setting the visit type, restored
 * data and list index, starting the first load, changing month, picking a date, refreshing and
 * disposing.
 */
package br.com.prisavex.selfcare.features.technicalVisits.schedules;

import br.com.prisavex.selfcare.model.Reminder;
import br.com.prisavex.selfcare.util.SupportTypes;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Date;

public interface ScheduleContract {

  void setSelectedIndex(int code);

  void restoreState(Serializable serializable);

  void setScheduleType(String visitActionId);

  void changeMonth(Calendar time);

  void selectDate(Date date, Reminder reminder);

  void dispose();

  boolean isAvailable();

  int getSelectedIndex();

  SupportTypes.VisitAction getScheduleType();

  void start();

  void refresh();
}
