/*
 * Declares the single injection call that supplies a ProgramSheetSchedulesFragment with its
 * dependencies.
 */
package br.com.prisavex.selfcare.features.skyPlay.programSheet.component.schedules.injection;

import br.com.prisavex.selfcare.features.skyPlay.programSheet.component.schedules.ProgramSheetSchedulesFragment;

public interface SchedulesComponent {
    void inject(ProgramSheetSchedulesFragment programSheetSchedulesFragment);
}
