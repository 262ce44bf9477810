// Stand-in for bignerdranch expandablerecyclerview 2.x (not served by the registry): a child row.
package com.bignerdranch.expandablerecyclerview.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ChildViewHolder extends RecyclerView.ViewHolder {
    public ChildViewHolder(View itemView) {
        super(itemView);
    }
}
