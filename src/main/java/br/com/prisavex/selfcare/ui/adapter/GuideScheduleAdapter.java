/*
 * Lays out one channel's programs as a horizontal row of cells whose width follows each program's
 * guide duration. Depending on that duration, a cell shows the full title, an ellipsis or nothing.
 * A tap on a cell goes to the ScheduleListener given at construction; GuideAdapter's row holder is
 * that listener.
 */
package br.com.prisavex.selfcare.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.model.GuideProgram;
import br.com.prisavex.selfcare.util.DimensionConverter;
import br.com.prisavex.selfcare.util.UiUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

public class GuideScheduleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private ScheduleListener listener;
    private List<GuideProgram> programs;
    private Context context;

    public GuideScheduleAdapter(Context context, ScheduleListener scheduleListener) {
        this.context = context;
        this.programs = new ArrayList<GuideProgram>();
        this.listener = scheduleListener;
    }

    public void setPrograms(List<GuideProgram> programs) {
        // Keeps the caller's list itself rather than a copy, so later edits to it show up at the
        // next bind.
        this.programs = programs;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_guide_schedule_item, parent, false);
        UiUtils.setPaddingInDp(view, 4, this.context,true);

        return new GuideScheduleAdapter.ScheduleViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        GuideScheduleAdapter.ScheduleViewHolder scheduleViewHolder = (GuideScheduleAdapter.ScheduleViewHolder) holder;
        GuideProgram guideProgram = this.programs.get(position);

        // Uses the same duration-to-pixel conversion GuideAdapter applies to its scroll remainder.
        int programAdditionalWidthInPixel = DimensionConverter.toPixelUnits(guideProgram.getGuideDuration(), this.context);

        UiUtils.setWidthInDp(scheduleViewHolder.rlProgram, programAdditionalWidthInPixel, this.context,false);

        // Duration bands: 18 or more shows the title, 10 to 17 shows an ellipsis, and under 10
        // shows no text, so 12 shows "…". Under 5, the whole cell is INVISIBLE but keeps its
        // width, so the cells after it stay in place.
        if (guideProgram.getGuideDuration() >= 18) {
            scheduleViewHolder.tvProgramTitle.setVisibility(View.VISIBLE);
            scheduleViewHolder.tvProgramTitle.setText(guideProgram.getTitle());
        } else if (guideProgram.getGuideDuration() >= 10) {
            scheduleViewHolder.tvProgramTitle.setVisibility(View.VISIBLE);
            scheduleViewHolder.tvProgramTitle.setText("…");
        } else {
            scheduleViewHolder.tvProgramTitle.setVisibility(View.GONE);
        }

        if (guideProgram.getGuideDuration() >= 5) {
            scheduleViewHolder.rlProgram.setVisibility(View.VISIBLE);
        } else {
            scheduleViewHolder.rlProgram.setVisibility(View.INVISIBLE);
        }

        // Set on every bind so a recycled cell reports the program now at its position.
        scheduleViewHolder.rlProgram.setOnClickListener(view -> notifyProgramClick(guideProgram, view));
    }

    @Override
    public int getItemCount() {
        return programs.size();
    }

    private void notifyProgramClick(GuideProgram guideProgram, View view) {
        listener.onProgramSelected(guideProgram);
    }

    public class ScheduleViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_program_title)
        TextView tvProgramTitle;

        @BindView(R.id.rl_program)
        RelativeLayout rlProgram;

        public ScheduleViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface ScheduleListener {
        void onProgramSelected(GuideProgram guideProgram);
    }
}
