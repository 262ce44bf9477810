/*
 * Builds a flat list of schedule rows from Channel3 objects, with one row for each GuideProgram in
 * each object's schedule. Each row is bound to an inflated item view that shows the Channel3 id,
 * the formatted air time and an optional episode title. Rows only accumulate: addPrograms appends
 * and redraws the whole list. Tapping a row's recording area passes that row's GuideProgram and
 * Channel3 to the listener given at construction. The two constructor flags decide whether that
 * area is shown.
 */
package br.com.prisavex.selfcare.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.model.Channel3;
import br.com.prisavex.selfcare.model.GuideProgram;
import br.com.prisavex.selfcare.util.DateUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

public class ProgramScheduleAdapter extends RecyclerView.Adapter<ProgramScheduleAdapter.MoreScheduleHolder> {

    /**
     * Flattened rows in insertion order; an index in this list is the adapter position of its row.
     */
    private List<ScheduleEntry> entries = new ArrayList<>();
    private ScheduleListener listener;
    private boolean showRecord;
    private boolean recordEnabled;

    public interface ScheduleListener {
        /**
         * Receives the GuideProgram first and the Channel3 second, in the order onEntryClicked
         * passes them.
         */
        void onScheduleSelected(GuideProgram channel, Channel3 program);
    }

    public ProgramScheduleAdapter(ScheduleListener listener, boolean showRecord, boolean recordEnabled) {
        this.listener = listener;
        this.showRecord = showRecord;
        this.recordEnabled = recordEnabled;
    }

    @NonNull
    @Override
    public MoreScheduleHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_tab_more_schedule_item, parent, false);
        return new MoreScheduleHolder(view);
    }

    /**
     * Appends one entry for each pair of a Channel3 and one of its schedule items. For example,
     * two Channel3 objects with 3 and 2 schedule items add 5 rows. Existing rows are kept, and
     * notifyDataSetChanged rebinds every visible row, even when the list passed in is empty.
     */
    public void addPrograms(List<Channel3> programs) {
        for (Channel3 program : programs) {
            for (GuideProgram channel : program.getSchedule()) {
                entries.add(new ScheduleEntry(program, channel));
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull MoreScheduleHolder holder, int position) {
        ScheduleEntry entry = entries.get(position);

        holder.tvChannelNumber.setText(String.valueOf(entry.getProgram().getId()));

        holder.tvDayDescription.setText(DateUtils.formatDateTime(entry.getChannel().getAirTime()));

        // Null and empty titles both hide the description, so it takes no layout space instead of
        // leaving a blank line.
        if (entry.getChannel().getEpisodeTitle() != null && !entry.getChannel().getEpisodeTitle().isEmpty()) {
            holder.tvEpisodeDescription.setText(entry.getChannel().getEpisodeTitle());
            holder.tvEpisodeDescription.setVisibility(View.VISIBLE);
        } else {
            holder.tvEpisodeDescription.setVisibility(View.GONE);
        }

        // The lambda captures this row's entry, so a recycled holder gets a new listener for its
        // new entry at each bind.
        holder.rlRec.setOnClickListener(view -> onEntryClicked(entry, view));

        // Recording is only offered when both flags are set
        if (!showRecord || !recordEnabled) {
            holder.rlRec.setVisibility(View.GONE);
        }
    }

    private void onEntryClicked(ScheduleEntry entry, View view) {
        listener.onScheduleSelected(entry.channel, entry.program);
    }

    @Override
    public int getItemCount() {
        return entries.size();
    }


    /**
     * Holds the row's views; ButterKnife.bind fills them when the holder is created.
     */
    class MoreScheduleHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_episode_description)
        TextView tvChannelNumber, tvDayDescription, tvEpisodeDescription;
        @BindView(R.id.rl_rec)
        RelativeLayout rlRec;
        public MoreScheduleHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Pairs one GuideProgram with the Channel3 whose schedule it came from, so each flattened row
     * keeps both.
     */
    private class ScheduleEntry {
        private Channel3 program;
        private GuideProgram channel;

        public ScheduleEntry(Channel3 program, GuideProgram channel) {
            this.program = program;
            this.channel = channel;
        }

        public GuideProgram getChannel() {
            return channel;
        }

        public Channel3 getProgram() {
            return program;
        }
    }
}
