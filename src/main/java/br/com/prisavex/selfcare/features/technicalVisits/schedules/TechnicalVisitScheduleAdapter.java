/*
 * Shows a list of Reminder options as radio-button cells for rescheduling a technical visit, with
 * at most one option chosen. Tapping an enabled cell stores its Reminder as the selected plan and
 * tells the optional item-click listener. It then rebinds every cell so that only that option's
 * radio button is checked. Cell width depends on the item count: one item fills the parent, and
 * two items split its measured width. getSelectedPlan exposes the current choice, which is null
 * until the first tap.
 */
package br.com.prisavex.selfcare.features.technicalVisits.schedules;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.core.content.ContextCompat;
import androidx.core.widget.CompoundButtonCompat;
import androidx.recyclerview.widget.RecyclerView;

import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.model.Reminder;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

public class TechnicalVisitScheduleAdapter extends RecyclerView.Adapter {
    private List<Reminder> plans;
    /**
     * Single choice shared by all holders; onPlanSelected writes it and bindViewHolder compares
     * each plan with it.
     */
    private Reminder selectedPlan;
    private Context context;
    private AdapterView.OnItemClickListener itemClickListener;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        bindViewHolder((CustomViewHolder) holder, i);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return createCustomViewHolder(viewGroup, i);
    }

    public TechnicalVisitScheduleAdapter(Context context, List<Reminder> plans) {
        this.plans = new ArrayList<>();
        this.context = context;
        this.plans = plans;
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        this.itemClickListener = onItemClickListener;
    }

    /**
     * Does nothing when no listener is set. Passes null as the AdapterView parent, so listeners
     * must not use it, and the id is RecyclerView's default because getItemId is not overridden.
     */
    private void dispatchItemClick(CustomViewHolder holder) {
        if (this.itemClickListener != null) {
            this.itemClickListener.onItemClick(null, holder.itemView, holder.getAdapterPosition(), holder.getItemId());
        }
    }

    public TechnicalVisitScheduleAdapter.CustomViewHolder createCustomViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.cell_reschedule_technical_visit, viewGroup, false);

        // Width is decided when the holder is created, from the count at that moment: with two
        // items and a parent measured at 720 px, each cell is 360 px wide. Three or more items
        // keep the layout's own width.
        if (getItemCount() == 1) {
            RelativeLayout rl_container = (RelativeLayout) view.findViewById(R.id.container);
            RecyclerView.LayoutParams
                    lp = (RecyclerView.LayoutParams) rl_container.getLayoutParams();
            lp.width = RecyclerView.LayoutParams.MATCH_PARENT;
            view.setLayoutParams(lp);
        } else if (getItemCount() == 2) {
            RelativeLayout rl_container = (RelativeLayout) view.findViewById(R.id.container);
            int width = viewGroup.getMeasuredWidth() / getItemCount();
            RecyclerView.LayoutParams
                    lp = (RecyclerView.LayoutParams) rl_container.getLayoutParams();
            lp.width = width;
            view.setLayoutParams(lp);
        }

        return new CustomViewHolder(view, this);
    }

    public void bindViewHolder(CustomViewHolder holder, int i) {
        Reminder plan = this.plans.get(i);
        // The tag is how the click handler finds which Reminder this cell currently shows, since
        // holders are reused across positions.
        holder.itemView.setTag(plan);
        holder.radioButtonPlan.setChecked(plan.equals(selectedPlan));

        holder.tvPlanTitle.setEnabled(plan.isEnabled());
        holder.tvPlanDescription.setEnabled(plan.isEnabled());
        // Disabled plans are dimmed and made non-clickable, so taps on them do not change the
        // selection.
        holder.radioButtonPlan.setAlpha(plan.isEnabled() ? 1 : 0.6f);
        holder.itemView.setClickable(plan.isEnabled());

        // The backgrounds shape the group: a lone item gets full borders, the first a start piece,
        // the last an end piece, and the rest the middle piece; with three items that gives start,
        // middle, end.
        if (plans.size() == 1) {
            holder.itemView.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_reschedule_technical_visit_item_borders));
        } else if (i == 0) {
            holder.itemView.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_reschedule_technical_visit_item_start));
        } else if (i == plans.size() - 1) {
            holder.itemView.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_reschedule_technical_visit_item_end));
        } else {
            holder.itemView.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_reschedule_technical_visit_item));
        }

        holder.tvPlanTitle.setText(plan.getTitle());
        holder.tvPlanDescription.setText(plan.getDescription());
    }

    @Override
    public int getItemCount() {
        return plans.size();
    }

    public Reminder getSelectedPlan() {
        return selectedPlan;
    }

    public class CustomViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rb_option)
        AppCompatRadioButton radioButtonPlan;
        @BindView(R.id.tv_title)
        TextView tvPlanTitle;
        @BindView(R.id.tv_description)
        TextView tvPlanDescription;

        /**
         * ButterKnife binds the fields before the tint and the click handler use them.
         */
        public CustomViewHolder(View view, TechnicalVisitScheduleAdapter adapter) {
            super(view);
            ButterKnife.bind(this, view);

            // The tint colours are read through the adapter's context field, so the adapter must
            // be built with a non-null context.
            ColorStateList colorStateList = new ColorStateList(
                    new int[][]{
                            new int[]{-android.R.attr.state_checked}, // unchecked
                            new int[]{android.R.attr.state_checked}, // checked
                            new int[]{-android.R.attr.state_enabled}, // disabled
                            new int[]{android.R.attr.state_enabled} // enabled
                    },
                    new int[]{
                            ContextCompat.getColor(context, R.color.black_60), //unselected
                            ContextCompat.getColor(context, R.color.minha_sky_red), //selected
                            ContextCompat.getColor(context, R.color.black_40), //disabled
                            ContextCompat.getColor(context, R.color.black_60) // enabled
                    }
            );

            CompoundButtonCompat.setButtonTintList(radioButtonPlan, colorStateList);

            view.setOnClickListener(v -> {
                onPlanSelected(adapter, v);
            });
        }

        /**
         * The selection is set before the listener runs, so the listener can read it through
         * getSelectedPlan; notifyDataSetChanged then rebinds all cells to uncheck the previous
         * choice.
         */
        private void onPlanSelected(TechnicalVisitScheduleAdapter adapter, View v) {
            final Reminder plan = (Reminder) v.getTag();
            selectedPlan = plan;

            adapter.dispatchItemClick(CustomViewHolder.this);
            adapter.notifyDataSetChanged();
        }
    }
}
