// Stand-in for bignerdranch expandablerecyclerview 2.x (not served by the registry): a parent row; a tap expands or collapses its children.
package com.bignerdranch.expandablerecyclerview.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ParentViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    public interface ParentListItemExpandCollapseListener {
        void onParentItemClicked(int position);
    }

    private boolean expanded;
    private ParentListItemExpandCollapseListener listener;

    public ParentViewHolder(View itemView) {
        super(itemView);
        itemView.setOnClickListener(this);
    }

    public void setParentListItemExpandCollapseListener(ParentListItemExpandCollapseListener listener) {
        this.listener = listener;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    /** Called after a tap has expanded (true) or collapsed (false) the row. */
    public void onExpansionToggled(boolean expanded) {
    }

    /** Whether a tap on the row expands or collapses it. */
    public boolean shouldItemViewClickToggleExpansion() {
        return true;
    }

    @Override
    public void onClick(View v) {
        if (!shouldItemViewClickToggleExpansion()) {
            return;
        }
        expanded = !expanded;
        onExpansionToggled(expanded);
        if (listener != null) {
            listener.onParentItemClicked(getAdapterPosition());
        }
    }
}
