/*
 * Shows broadband plans as selectable rows in a RecyclerView, each with a radio button, a title
 * and a description. A tap stores that row's Product as the selected plan, tells the optional
 * listener, and rebinds every row so only matching rows appear checked. Row backgrounds depend on
 * position, so the first, last and only rows get their own edge drawables. When there are exactly
 * two plans, each cell is given half the list's width.
 */
package br.com.prisavex.selfcare.deprecated.adapters;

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
import br.com.prisavex.selfcare.model.Product;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

public class BroadbandPlansAdapter extends RecyclerView.Adapter {

    private Context context;
    /**
     * Starts as an empty list, so the count is 0 until setPlans receives a non-null list.
     */
    private List<Product> plans = new ArrayList<>();
    private AdapterView.OnItemClickListener itemClickListener;
    /**
     * Stays null until the first tap, so no row is checked at first; getSelectedPlan returns null
     * until then.
     */
    private Product selectedPlan;

    public BroadbandPlansAdapter(Context context) {
        this.context = context;
    }

    public void setPlans(List<Product> plans) {
        // A null argument keeps the current plans. The list is copied, so later changes by the
        // caller do not affect this adapter, and no notify is sent here.
        if (plans != null) {
            this.plans = new ArrayList<>(plans);
        }
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        itemClickListener = listener;
    }

    /**
     * Passes null as the AdapterView; with no listener set, the tap still changes the selection
     * but is not reported.
     */
    private void notifyItemClick(CustomViewHolder holder) {
        if (itemClickListener != null) {
            itemClickListener.onItemClick(null, holder.itemView, holder.getAdapterPosition(), holder.getItemId());
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int position) {
        return inflateViewHolder(parent, position);
    }

    public CustomViewHolder inflateViewHolder(ViewGroup parent, int position) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_broadband_plan, parent, false);
        // With exactly two plans, each cell takes half of the list's width
        if (getItemCount() == 2) {
            RelativeLayout container = view.findViewById(R.id.container);
            // Uses the parent's current measured width; for example, 1080 px divided by 2 plans
            // gives 540 px per cell, and an unmeasured parent gives 0.
            final int width = parent.getMeasuredWidth() / getItemCount();
            final RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) container.getLayoutParams();
            layoutParams.width = width;
            view.setLayoutParams(layoutParams);
        }
        return new CustomViewHolder(view, this);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        populateViewHolder((CustomViewHolder) holder, position);
    }

    public void populateViewHolder(CustomViewHolder holder, int position) {
        Product product = plans.get(position);
        // The tag is how selectPlan later finds which Product the tapped row stands for.
        holder.itemView.setTag(product);
        // The check uses equals, so every row whose product equals the selection is checked, and a
        // rebound row loses a stale check.
        holder.radioButtonPlan.setChecked(product.equals(selectedPlan));

        // With 3 plans, row 0 gets the start drawable, row 1 the middle one and row 2 the end one;
        // a single plan gets the full borders.
        if (plans.size() == 1) {
            holder.itemView.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_broadband_item_borders));
        } else if (position == 0) {
            holder.itemView.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_broadband_item_start));
        } else if (position == plans.size() - 1) {
            holder.itemView.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_broadband_item_end));
        } else {
            holder.itemView.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_broadband_item));
        }

        holder.tvPlanTitle.setText(product.getName());
        holder.tvPlanDescription.setText(product.getDescription());
    }

    @Override
    public int getItemCount() {
        return plans.size();
    }

    public Product getSelectedPlan() {
        return selectedPlan;
    }

    public class CustomViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.rb_plan) AppCompatRadioButton radioButtonPlan;
        @BindView(R.id.tv_plan_title) TextView tvPlanTitle;
        @BindView(R.id.tv_plan_description) TextView tvPlanDescription;

        public CustomViewHolder(View itemView, final BroadbandPlansAdapter adapter) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // The first matching state wins: an unchecked button gets white_60 and a checked one
            // gets minha_sky_red.
            final ColorStateList colors = new ColorStateList(
                    new int[][]{new int[]{-android.R.attr.state_checked}, new int[]{android.R.attr.state_checked}},
                    new int[]{
                        ContextCompat.getColor(context, R.color.white_60),
                        ContextCompat.getColor(context, R.color.minha_sky_red)
                    }
            );

            CompoundButtonCompat.setButtonTintList(radioButtonPlan, colors);

            // Any tap on the row selects it, not only a tap on the radio button.
            itemView.setOnClickListener(v -> selectPlan(adapter, v));
        }

        private void selectPlan(BroadbandPlansAdapter adapter, View view) {
            Product selectedPlan = (Product) view.getTag();
            // The selection is stored on the outer adapter instance, which is the same adapter
            // that inflateViewHolder passed in.
            BroadbandPlansAdapter.this.selectedPlan = selectedPlan;

            adapter.notifyItemClick(this);
            // A full rebind is needed so the previously checked row also redraws as unchecked.
            adapter.notifyDataSetChanged();
        }
    }
}
