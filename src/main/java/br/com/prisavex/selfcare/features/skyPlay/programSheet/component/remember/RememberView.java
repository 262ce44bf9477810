/*
 * Callbacks the presenter uses to display the chosen airing and to dismiss the sheet.
 */
package br.com.prisavex.selfcare.features.skyPlay.programSheet.component.remember;

import br.com.prisavex.selfcare.model.ScheduleEntry;

public interface RememberView {
  void closeView();
  void showSchedule(ScheduleEntry schedule);
}
