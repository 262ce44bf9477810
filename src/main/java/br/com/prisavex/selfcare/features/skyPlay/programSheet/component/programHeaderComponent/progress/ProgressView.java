/*
 * Callbacks a progress presenter uses to show a program's progress or a placeholder.
 */
package br.com.prisavex.selfcare.features.skyPlay.programSheet.component.programHeaderComponent.progress;

import br.com.prisavex.selfcare.model.Program3;

public interface ProgressView {

    void showPlaceholder();

    void showProgram(Program3 skyPlayProgram);
}
