/*
 * Shows one row per half-hour slot between two times, each labelled with its hour and minute.
 * setTimeRange rebuilds the slot list and refreshes the view. onBindViewHolder formats the slot at
 * each position, and findCurrentPosition looks up the slot that holds the current clock time.
 */
package br.com.prisavex.selfcare.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.util.StringUtils;
import br.com.prisavex.selfcare.util.UiUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class TimelineAdapter extends RecyclerView.Adapter<TimelineAdapter.TimelineViewHolder> {

    private List<Date> dates;
    private Context context;

    public TimelineAdapter(Context context) {
        this.context = context;
        this.dates = new ArrayList<>();
    }

    @Override
    public TimelineViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.view_guide_timeline_item, parent, false);
        return new TimelineViewHolder(view);
    }

    @Override
    public void onBindViewHolder(TimelineViewHolder holder, int position) {
        UiUtils.setWidthInDp(holder.rootView, 120, context, true);
        Date date = dates.get(position);

        Calendar instance = Calendar.getInstance();
        instance.setTime(date);
        int minute = instance.get(Calendar.MINUTE);
        int hour = instance.get(Calendar.HOUR_OF_DAY);
        // HOUR_OF_DAY runs 0–23, so a 14:30 slot passes hour 14 and minute 30.
        String strTime = StringUtils.formatTime(hour, minute);
        holder.tvTime.setText(strTime);
    }

    /**
     * Returns the last index whose day of month and hour equal now and whose minute is not after
     * the current minute, or null if none matches. At 10:45, slots 10:00 and 10:30 both match, and
     * the loop keeps overwriting, leaving the 10:30 index. Month and year are not compared.
     */
    public Integer findCurrentPosition() {
        Calendar instance = Calendar.getInstance();
        int hour = instance.get(Calendar.HOUR_OF_DAY);
        int minute = instance.get(Calendar.MINUTE);
        int day = instance.get(Calendar.DAY_OF_MONTH);

        Integer position = null;

        for (int i = 0; i < dates.size(); i++) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(dates.get(i));
            int hour1 = calendar.get(Calendar.HOUR_OF_DAY);
            int minute1 = calendar.get(Calendar.MINUTE);
            int day1 = calendar.get(Calendar.DAY_OF_MONTH);

            if (hour1 == hour && day1 == day && minute1 <= minute) {
                position = i;
            }
        }
        return position;
    }

    @Override
    public int getItemCount() {
        return dates.size();
    }

    /**
     * Adds a slot every 30 minutes, including start and excluding end. Start 10:00 with end 11:15
     * gives 10:00, 10:30 and 11:00. An end at or before start gives an empty list.
     */
    public void setTimeRange(Date start, Date end) {
        long endTime = end.getTime();
        long millis = start.getTime();
        List<Date> dates = new ArrayList<>();
        while (millis < endTime) {
            Date date = new Date();
            date.setTime(millis);
            dates.add(date);
            millis = millis + TimeUnit.MINUTES.toMillis(30);
        }
        this.dates = dates;
        notifyDataSetChanged();
    }

    public class TimelineViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_time)
        TextView tvTime;
        View rootView;

        public TimelineViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            this.rootView = view;
        }
    }
}
