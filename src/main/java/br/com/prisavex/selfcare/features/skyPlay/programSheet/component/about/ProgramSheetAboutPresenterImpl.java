/*
 * Keeps one program and pushes it into the view section by section. setProgram must run first,
 * because loadProgram reads program without a null check.
 */
package br.com.prisavex.selfcare.features.skyPlay.programSheet.component.about;

import br.com.prisavex.selfcare.model.Program3;

import java.io.Serializable;

public class ProgramSheetAboutPresenterImpl implements ProgramSheetAboutPresenter {

    private final ProgramSheetAboutView view;

    private Program3 program;

    public ProgramSheetAboutPresenterImpl(ProgramSheetAboutView view) {
        this.view = view;
    }

    @Override
    public void setProgram(Serializable program) {
        // A null or non-Program3 value is ignored and any earlier program is kept.
        if (program instanceof Program3) {
            this.program = (Program3) program;
        }
    }

    @Override
    public void loadProgram() {
        // Sections are shown in a fixed order: cast, summary, devices, and last the kind, which
        // picks the tracker.
        view.showCast(program);
        view.showSummary(program);
        view.showCanWatchOn(program);
        view.setProgramType(program.getProgramType());
    }
}
