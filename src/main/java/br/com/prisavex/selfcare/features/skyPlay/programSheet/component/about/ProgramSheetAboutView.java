/*
 * Callbacks the presenter uses to render each about section and to report the program's kind so
 * the view can pick a tracker.
 */
package br.com.prisavex.selfcare.features.skyPlay.programSheet.component.about;

import br.com.prisavex.selfcare.model.Program3;
import br.com.prisavex.selfcare.model.ProgramKind;

public interface ProgramSheetAboutView {

    void setProgramType(ProgramKind programKind);

    void showSummary(Program3 program);

    void showCanWatchOn(Program3 program3);

    void showCast(Program3 program);
}
