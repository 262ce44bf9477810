// Stand-in for bignerdranch expandablerecyclerview 2.x (not served by the registry): parents with their children shown below them while expanded.
package com.bignerdranch.expandablerecyclerview.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bignerdranch.expandablerecyclerview.model.ParentListItem;
import com.bignerdranch.expandablerecyclerview.viewholder.ChildViewHolder;
import com.bignerdranch.expandablerecyclerview.viewholder.ParentViewHolder;

import java.util.ArrayList;
import java.util.List;

public abstract class ExpandableRecyclerAdapter<PVH extends ParentViewHolder, CVH extends ChildViewHolder>
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_PARENT = 0;
    private static final int TYPE_CHILD = 1;

    private final List<? extends ParentListItem> parents;
    private final List<Boolean> expanded = new ArrayList<>();
    private final List<Object> rows = new ArrayList<>();

    public ExpandableRecyclerAdapter(List<? extends ParentListItem> parentItemList) {
        this.parents = parentItemList;
        for (ParentListItem parent : parentItemList) {
            expanded.add(parent.isInitiallyExpanded());
        }
        buildRows();
    }

    private void buildRows() {
        rows.clear();
        for (int i = 0; i < parents.size(); i++) {
            rows.add(parents.get(i));
            if (expanded.get(i) && parents.get(i).getChildItemList() != null) {
                rows.addAll(parents.get(i).getChildItemList());
            }
        }
    }

    public abstract PVH onCreateParentViewHolder(ViewGroup parentViewGroup);

    public abstract CVH onCreateChildViewHolder(ViewGroup childViewGroup);

    public abstract void onBindParentViewHolder(PVH parentViewHolder, int position, ParentListItem parentListItem);

    public abstract void onBindChildViewHolder(CVH childViewHolder, int position, Object childListItem);

    @Override
    public int getItemViewType(int position) {
        return rows.get(position) instanceof ParentListItem && parents.contains(rows.get(position)) ? TYPE_PARENT : TYPE_CHILD;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (viewType == TYPE_PARENT) {
            PVH holder = onCreateParentViewHolder(viewGroup);
            holder.setParentListItemExpandCollapseListener(this::toggle);
            return holder;
        }
        return onCreateChildViewHolder(viewGroup);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Object row = rows.get(position);
        if (getItemViewType(position) == TYPE_PARENT) {
            PVH parentHolder = (PVH) holder;
            parentHolder.setExpanded(expanded.get(parents.indexOf(row)));
            onBindParentViewHolder(parentHolder, position, (ParentListItem) row);
        } else {
            onBindChildViewHolder((CVH) holder, position, row);
        }
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    private void toggle(int position) {
        if (position < 0 || position >= rows.size()) {
            return;
        }
        int index = parents.indexOf(rows.get(position));
        if (index < 0) {
            return;
        }
        expanded.set(index, !expanded.get(index));
        buildRows();
        notifyDataSetChanged();
    }
}
