/*
 * Callbacks the presenter drives: show the list with its reminder store and record flag, or show
 * the empty message. The presenter also reports the program kind and passes a visibility flag.
 */
package br.com.prisavex.selfcare.features.skyPlay.programSheet.component.schedules;

import br.com.prisavex.selfcare.data.preferences.AppPreferences;
import br.com.prisavex.selfcare.model.Program3;
import br.com.prisavex.selfcare.model.ProgramKind;

public interface ProgramSheetSchedulesView {

    void showSchedules(Program3 program, AppPreferences reminders, boolean availableRecord);

    void showNoSchedules();

    void setProgressVisible(boolean visible);

    void setProgramType(ProgramKind programType);
}
