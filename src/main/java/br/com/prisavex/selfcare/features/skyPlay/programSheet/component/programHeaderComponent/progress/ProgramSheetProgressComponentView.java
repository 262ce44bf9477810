/*
 * A RelativeLayout that inflates the progress layout into itself when constructed and leaves the
 * choice of what to display to a presenter. setSkyPlayProgram creates a new ProgressPresenterImpl
 * each time, hands it the program and calls refresh, which calls back into showProgram or
 * showPlaceholder on this view. show only makes the view visible and recomputes nothing.
 */
package br.com.prisavex.selfcare.features.skyPlay.programSheet.component.programHeaderComponent.progress;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.model.Program3;

import butterknife.BindView;
import butterknife.ButterKnife;

public class ProgramSheetProgressComponentView extends RelativeLayout implements ProgressView {

    /**
     * Optional binding, so this field is null when the layout has no tv_duration.
     */
    @BindView(R.id.tv_duration)
    @Nullable
    TextView tvDuration;
    @BindView(R.id.progress_bar)
    @Nullable
    ProgressBar progressBar;
    @BindView(R.id.container)
    View container;
    @BindView(R.id.progress_container)
    View progressContainer;

    ProgressPresenter presenter;

    public ProgramSheetProgressComponentView(Context context) {
        super(context);

        init();
    }

    private void init() {
        // Inflates with this view as the root, so the layout's children are attached directly to
        // it.
        inflate(getContext(), R.layout.view_program_sheet_progress_component, this);
        ButterKnife.bind(this);
    }

    public void setSkyPlayProgram(Program3 skyPlayProgram) {
        // A fresh presenter is made on each call, and any earlier one is dropped.
        presenter = new ProgressPresenterImpl(this);
        presenter.setProgram(skyPlayProgram);
        presenter.refresh();
    }

    @Override
    public void showProgram(Program3 skyPlayProgram) {
        String currentPositionMinutes = skyPlayProgram.getCurrentPositionInMinutes();
        String duration = skyPlayProgram.getDuration();
        // The label is set only when both strings are non-empty; otherwise it keeps the layout's
        // text. For example position "12" and duration "45" become the two format arguments of
        // label_program_sheet_progress_component.
        if (!org.apache.commons.lang3.StringUtils.isEmpty(currentPositionMinutes) && !org.apache.commons.lang3.StringUtils.isEmpty(duration)) {
            tvDuration.setText(getContext().getString(R.string.label_program_sheet_progress_component,
                    currentPositionMinutes, duration));
        }
        if (skyPlayProgram.getPercentageWatched() != null) {
            // A null percentage leaves the bar unchanged; setProgress keeps the value within the
            // bar's range.
            progressBar.setProgress(skyPlayProgram.getPercentageWatched());
        }
    }

    @Override
    public void showPlaceholder() {
        // The placeholder clears the container background and hides the whole progress block.
        container.setBackgroundResource(R.color.transparent);
        progressContainer.setVisibility(GONE);
    }

    public void show() {
        setVisibility(VISIBLE);
    }
}
