/*
 * Decides whether its view shows progress or a placeholder for the stored program; setProgram must
 * come before refresh.
 */
package br.com.prisavex.selfcare.features.skyPlay.programSheet.component.programHeaderComponent.progress;

import br.com.prisavex.selfcare.model.Program3;

public class ProgressPresenterImpl implements ProgressPresenter {

    private Program3 program;
    private ProgressView view;

    public ProgressPresenterImpl(ProgressView view) {
        this.view = view;
    }

    @Override
    public void setProgram(Program3 skyPlayProgram) {
        program = skyPlayProgram;
    }

    @Override
    public void refresh() {
        // The same test the header uses, without the PLAY check: percentage above zero, or
        // position and duration both non-empty. For example a null percentage with an empty
        // position leads to the placeholder.
        if ((program.getPercentageWatched() != null && program.getPercentageWatched() > 0)
                || (!org.apache.commons.lang3.StringUtils.isEmpty(program.getCurrentPositionInMinutes())
                  && !org.apache.commons.lang3.StringUtils.isEmpty(program.getDuration()))) {
            view.showProgram(program);
        } else {
            view.showPlaceholder();
        }
    }
}
