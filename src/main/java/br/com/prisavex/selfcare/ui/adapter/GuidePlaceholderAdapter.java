/*
 * Fills the guide's loading state with ten fixed placeholder rows. Each row's holder sets up its
 * horizontal list of placeholder programs from GuideSchedulePlaceholderAdapter once, when it is
 * created, so binding has nothing left to do.
 */
package br.com.prisavex.selfcare.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.prisavex.selfcare.R;

import butterknife.BindView;
import butterknife.ButterKnife;

public class GuidePlaceholderAdapter extends RecyclerView.Adapter {

    private Context context;

    public GuidePlaceholderAdapter(Context context) {
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        return createPlaceholderViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindPlaceholder((PlaceholderViewHolder) holder, position);
    }

    @Override
    public int getItemCount() {
        // Fixed count: ten rows appear regardless of any data.
        return 10;
    }

    public GuidePlaceholderAdapter.PlaceholderViewHolder createPlaceholderViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_guide_placeholder, parent, false);
        return new PlaceholderViewHolder(view);
    }

    public void bindPlaceholder(PlaceholderViewHolder holder, int position) {

    }

    public class PlaceholderViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.rv_placeholder_program)
        RecyclerView rvPlaceholderProgram;

        public PlaceholderViewHolder(final View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            GuideSchedulePlaceholderAdapter scheduleAdapter = new GuideSchedulePlaceholderAdapter(context);
            // Overriding canScrollHorizontally to false stops the user from dragging the
            // placeholder row. The orientation is set afterwards because this constructor makes a
            // vertical manager.
            LinearLayoutManager scheduleLayoutManager = new LinearLayoutManager(context) {
                @Override
                public boolean canScrollHorizontally() {
                    return false;
                }
            };
            scheduleLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
            rvPlaceholderProgram.setLayoutManager(scheduleLayoutManager);
            rvPlaceholderProgram.setAdapter(scheduleAdapter);

        }
    }
}
