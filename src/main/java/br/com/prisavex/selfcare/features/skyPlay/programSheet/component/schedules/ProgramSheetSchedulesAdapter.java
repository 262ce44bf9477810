/*
 * Shows a program's airings as a vertical list with one row per ScheduleGroup. Each row has a
 * capitalized header and a container that is refilled on every bind with freshly inflated entry
 * views. For each ScheduleEntry it sets the hour, channel number, optional logo and episode title.
 * It shows the alarm and record buttons only when the adapter flag allows it, the entry allows it
 * and the entry is upcoming. Clicks are not handled here: the buttons forward to listeners set by
 * the owner, which find the entry through view tags.
 */
package br.com.prisavex.selfcare.features.skyPlay.programSheet.component.schedules;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.recyclerview.widget.RecyclerView;

import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.data.preferences.AppPreferences;
import br.com.prisavex.selfcare.data.preferences.SharedPreferencesStore;
import br.com.prisavex.selfcare.model.ScheduleEntry;
import br.com.prisavex.selfcare.model.ScheduleGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import org.apache.commons.lang3.StringUtils;

import java.util.List;

public class ProgramSheetSchedulesAdapter extends RecyclerView.Adapter<ProgramSheetSchedulesAdapter.CustomViewHolder> {

    private Context context;
    /**
     * Built here from the context and read on each bind to choose between the active and inactive
     * alarm icon.
     */
    private AppPreferences reminders;
    private boolean showAlarm;
    private boolean showRecord;
    private List<ScheduleGroup> items;
    private View.OnClickListener alarmClickListener;
    private View.OnClickListener recordClickListener;
    private String programId;

    /**
     * The argument order differs from the field order: showRecord comes second and showAlarm last,
     * so callers must pass the two flags in that order.
     */
    ProgramSheetSchedulesAdapter(Context context, boolean showRecord, String programId, List<ScheduleGroup> items, boolean showAlarm) {
        this.context = context;
        this.reminders = new SharedPreferencesStore(context);
        this.items = items;
        this.showAlarm = showAlarm;
        this.showRecord = showRecord;
        this.programId = programId;
    }

    @NonNull
    @Override
    public CustomViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = null;
        if (layoutInflater != null) {
            view = layoutInflater.inflate(R.layout.view_header_schedule, parent, false);
        }

        return new CustomViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CustomViewHolder holder, int position) {

        ScheduleGroup scheduleGroup = items.get(position);

        holder.tvAirTime.setText(StringUtils.capitalize(scheduleGroup.getTitle()));

        // Record clicks read the group back from this tag on the row view.
        holder.itemView.setTag(R.string.tag_schedule, scheduleGroup);

        // Entry views are rebuilt on every bind. Clearing first stops a recycled row from keeping
        // the entries of the group it showed before.
        holder.rvContent.removeAllViews();

        for (int i = 0; i < scheduleGroup.getContentSchedules().size(); i++) {

            ScheduleEntry scheduleEntry = scheduleGroup.getContentSchedules().get(i);
            CustomContentViewHolder contentHolder = new CustomContentViewHolder(holder.itemView.getContext(), holder.rvContent);

            // After the loop the row's entry tag holds the last entry. This is why the record
            // click handler resets the tag to its own entry before dispatching.
            holder.itemView.setTag(R.string.tag_content_schedule, scheduleEntry);
            // The alarm listener receives this inner view, so the fragment reads the entry from
            // this tag.
            contentHolder.getItemView().setTag(R.string.tag_content_schedule, scheduleEntry);

            contentHolder.tvAirHour.setText(scheduleEntry.formatHourMinutes(holder.itemView.getContext()));
            contentHolder.tvChannelNumber.setText(String.valueOf(scheduleEntry.getChannelNumber()));

            // A null or empty image URL hides the logo instead of loading one. Each entry view is
            // newly inflated, so no earlier GONE state carries over.
            if (!StringUtils.isEmpty((CharSequence) scheduleEntry.getChannelImage())) {
                Glide.with(holder.itemView.getContext())
                        .load(scheduleEntry.getChannelImage())
                        .into(contentHolder.ivChannelImage);

            } else {
                contentHolder.ivChannelImage.setVisibility(View.GONE);
            }

            bindAlarm(scheduleEntry, contentHolder);
            bindRecord(holder, scheduleEntry, contentHolder);

            // The title view is shown only for a non-empty title and hidden otherwise.
            if (!StringUtils.isEmpty((CharSequence) scheduleEntry.getTitle())) {
                contentHolder.tvTitleEpisode.setText(scheduleEntry.getTitle());
                contentHolder.tvTitleEpisode.setVisibility(View.VISIBLE);
            } else {
                contentHolder.tvTitleEpisode.setVisibility(View.GONE);
            }

            holder.rvContent.addView(contentHolder.getItemView());
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Holder for one group row, with its views bound from the header layout.
     */
    public class CustomViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_air_time)
        TextView tvAirTime;

        @BindView(R.id.rv_content)
        LinearLayout rvContent;

        public CustomViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * This is a plain holder, not a RecyclerView.ViewHolder. One is created per entry on every
     * bind and is kept only until its view has been added to the row.
     */
    public class CustomContentViewHolder {

        private View itemView;

        @BindView(R.id.tv_air_hour)
        TextView tvAirHour;

        @BindView(R.id.tv_channel_number)
        TextView tvChannelNumber;

        @BindView(R.id.iv_channel_image)
        ImageView ivChannelImage;

        @BindView(R.id.iv_channel_alarm)
        ImageButton ivChannelAlarm;

        @BindView(R.id.iv_channel_record)
        ImageButton ivChannelRecord;

        @BindView(R.id.tv_title_episode)
        TextView tvTitleEpisode;

        CustomContentViewHolder(Context context, ViewGroup viewGroup) {
            this.itemView = LayoutInflater.from(context).inflate(R.layout.view_item_schedule, viewGroup, false);
            ButterKnife.bind(this, itemView);
        }

        public View getItemView() {
            return itemView;
        }
    }

    private void bindAlarm(ScheduleEntry scheduleEntry, CustomContentViewHolder contentHolder) {

        // All three conditions must hold. For example, with showAlarm true and the alarm enabled
        // but the entry not upcoming, the button is hidden.
        if (showAlarm && scheduleEntry.isAlarmEnabled() && scheduleEntry.isUpcoming()) {
            contentHolder.ivChannelAlarm.setOnClickListener(v -> onAlarmClick(contentHolder, v));
            contentHolder.ivChannelAlarm.setVisibility(View.VISIBLE);

            // The key combines the entry with the program id. The fragment and presenter check and
            // remove this same key.
            if (reminders.hasKey(scheduleEntry.buildRememberKey(programId))) {
                contentHolder.ivChannelAlarm.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.ic_program_sheet_remember_active));
            } else {
                contentHolder.ivChannelAlarm.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.ic_program_sheet_remember));
            }

        } else {
            contentHolder.ivChannelAlarm.setVisibility(View.GONE);
        }
    }

    private void onAlarmClick(CustomContentViewHolder contentHolder, View view) {
        dispatchAlarmClick(contentHolder);
    }

    private void bindRecord(CustomViewHolder holder, ScheduleEntry scheduleEntry, CustomContentViewHolder contentHolder) {
        if (showRecord && scheduleEntry.isRecordEnabled() && scheduleEntry.isUpcoming()) {
            // Re-tags the row with this entry at click time, because the bind loop left the row
            // tagged with its last entry. In a group of three entries, clicking the first would
            // otherwise report the third.
            contentHolder.ivChannelRecord.setOnClickListener(v -> {
                holder.itemView.setTag(R.string.tag_content_schedule, scheduleEntry);
                onRecordClick(holder, v);
            });
            contentHolder.ivChannelRecord.setVisibility(View.VISIBLE);

        } else {
            contentHolder.ivChannelRecord.setVisibility(View.GONE);
        }
    }

    private void onRecordClick(CustomViewHolder holder, View view) {
        dispatchRecordClick(holder);
    }

    /**
     * Listeners are optional, so a click before setAlarmClickListener is called does nothing.
     */
    private void dispatchAlarmClick(CustomContentViewHolder contentHolder) {
        if (alarmClickListener != null) {
            alarmClickListener.onClick(contentHolder.getItemView());
        }
    }

    /**
     * Passes the row view, which carries both the group tag and the entry tag.
     */
    private void dispatchRecordClick(CustomViewHolder holder) {
        if (recordClickListener != null) {
            recordClickListener.onClick(holder.itemView);
        }
    }


    /**
     * The field is read at click time, so a listener set later still applies and the latest one
     * set is the one used.
     */
    public void setAlarmClickListener(View.OnClickListener listener) {
        this.alarmClickListener = listener;
    }

    public void setRecordClickListener(View.OnClickListener listener) {
        this.recordClickListener = listener;
    }
}
