/*
 * Presenter contract for the schedules section. The implementation reads the program stored by
 * setProgram, so that call must come before loadSchedules.
 */
package br.com.prisavex.selfcare.features.skyPlay.programSheet.component.schedules;

import android.content.Context;

import br.com.prisavex.selfcare.model.Program3;
import br.com.prisavex.selfcare.model.ScheduleEntry;

public interface ProgramSheetSchedulesPresenter {
    void loadSchedules();

    void setProgram(Program3 program);

    void onRememberClick(Context context, ScheduleEntry hour);
}
