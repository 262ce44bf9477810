/*
 * Lists soccer pay-per-view events. Each card shows the first two teams' initials and shield
 * images and the event's start date and time. onCreateViewHolder inflates the row and ButterKnife
 * binds its views, and onBindViewHolder fills them from the Program at that position. A row tap
 * goes from the holder to dispatchItemClick and then to the listener given to
 * setOnItemClickListener.
 */
package br.com.prisavex.selfcare.ui.adapter;

import com.bumptech.glide.Glide;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.model.ProfileAvatar;
import br.com.prisavex.selfcare.model.Program;
import br.com.prisavex.selfcare.util.DateUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

public class PayperviewOptionalSoccerEventAdapter extends RecyclerView.Adapter<PayperviewOptionalSoccerEventAdapter.CustomHolder> {

    private Context context;
    private List<Program> items;
    private AdapterView.OnItemClickListener onItemClickListener;

    /**
     * The list is held by reference, so the caller's later changes to it show up at the next bind.
     */
    public PayperviewOptionalSoccerEventAdapter(Context ctx, List<Program> objects) {
        this.context = ctx;
        this.items = objects;
    }

    @Override
    public PayperviewOptionalSoccerEventAdapter.CustomHolder onCreateViewHolder(ViewGroup parent, int type) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        View view = inflater.inflate(R.layout.view_payperview_optional_soccer_event_item, parent, false);

        return new CustomHolder(view, this);
    }

    @Override
    public void onBindViewHolder(PayperviewOptionalSoccerEventAdapter.CustomHolder viewHolder, int i) {
        Program program = items.get(i);

        // Team views are written only when the program has at least two team entries. Entries
        // after the second are ignored.
        if (program.getTeams().size() >= 2) {
            ProfileAvatar team1 = program.getTeams().get(0);
            ProfileAvatar team2 = program.getTeams().get(1);
            // A null entry leaves that side's name and shield untouched, so the views keep
            // whatever they held before.
            if (team1 != null) {
                viewHolder.team1Name.setText(team1.getInitials());
                Glide.with(context).load(team1.getImageUrl()).into(viewHolder.team1Shield);
            }
            if (team2 != null) {
                viewHolder.team2Name.setText(team2.getInitials());
                Glide.with(context).load(team2.getImageUrl()).into(viewHolder.team2Shield);
            }
        }

        // The tag lets a click listener get the Program back from the clicked row.
        viewHolder.itemView.setTag(program);

        // Both labels come from the same start air time, one formatted with a date pattern and the
        // next with an hour-and-minute pattern.
        viewHolder.date.setText(DateUtils.formatWithPattern(program.getStartAirTime(), "dd MMM yyyy"));
        viewHolder.hour.setText(DateUtils.formatWithPattern(program.getStartAirTime(), "'às' HH:mm"));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public class CustomHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.team_1_shield)
        ImageView team1Shield;
        @BindView(R.id.team_2_shield)
        ImageView team2Shield;
        @BindView(R.id.team_1_name)
        TextView team1Name;
        @BindView(R.id.team_2_name)
        TextView team2Name;
        @BindView(R.id.date)
        TextView date;
        @BindView(R.id.hour)
        TextView hour;

        public CustomHolder(View parentView, PayperviewOptionalSoccerEventAdapter adapter) {
            super(parentView);
            ButterKnife.bind(this, parentView);

            // Every tap on the row goes through handleClick to the adapter, which owns the
            // listener.
            itemView.setOnClickListener(v -> handleClick(adapter, v));
        }

        private void handleClick(PayperviewOptionalSoccerEventAdapter adapter, View view) {
            adapter.dispatchItemClick(this);
        }
    }

    /**
     * Sends a null AdapterView, the row, the holder's current adapter position and its item id.
     * The id is RecyclerView.NO_ID because stable ids are not enabled. When no listener is set,
     * the tap is ignored.
     */
    private void dispatchItemClick(PayperviewOptionalSoccerEventAdapter.CustomHolder proxy) {
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(null, proxy.itemView, proxy.getAdapterPosition(), proxy.getItemId());
        }
    }
}
