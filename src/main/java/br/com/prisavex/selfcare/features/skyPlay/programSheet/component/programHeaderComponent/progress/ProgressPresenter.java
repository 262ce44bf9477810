/*
 * Contract for a presenter that is first given a program and then told to refresh its view.
 */
package br.com.prisavex.selfcare.features.skyPlay.programSheet.component.programHeaderComponent.progress;

import br.com.prisavex.selfcare.model.Program3;

public interface ProgressPresenter {

    void setProgram(Program3 skyPlayProgram);

    void refresh();
}
