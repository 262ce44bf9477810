/*
 * Shows TechnicalSolutionsState options as image cards. Each cell passes Integer.valueOf of the
 * option's getIssue to Glide, which treats an Integer as a drawable resource id, and loads the
 * image into its card. Tapping the card runs that option's action.
 */
package br.com.prisavex.selfcare.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.features.technicalSolutions.TechnicalSolutionsState;

import butterknife.BindView;
import butterknife.ButterKnife;
import com.bumptech.glide.Glide;

import java.util.List;

public class RemoteControlOptionsAdapter extends RecyclerView.Adapter<RemoteControlOptionsAdapter.VH> {

    private Context context;
    /**
     * Kept by reference, so changes the caller makes to this list appear only after a notify call.
     */
    private List<TechnicalSolutionsState> options;

    public RemoteControlOptionsAdapter(List<TechnicalSolutionsState> options, Context context) {
        this.options = options;
        this.context = context;
    }

    @NonNull
    @Override
    public RemoteControlOptionsAdapter.VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.technical_option_cell, parent, false);
        return new VH(view);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        TechnicalSolutionsState option = options.get(position);
        // Glide ties the load to this context's lifecycle, and loading into the same ImageView
        // replaces the earlier request of a recycled cell.
        Glide.with(this.context).load(Integer.valueOf(option.getIssue())).into(holder.cardBg);

        // Each bind sets a new listener that captures this position's option, so a recycled cell
        // never runs the previous option's action.
        holder.cardBg.setOnClickListener((view) -> {
            option.getAction().execute();
        });
    }

    @Override
    public int getItemCount() {
        return options.size();
    }

    static class VH extends RecyclerView.ViewHolder {
        @BindView(R.id.card_bg)
        ImageView cardBg;
        VH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }
}
