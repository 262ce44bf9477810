/*
 * Wraps a row view without fields, listeners or a bind method, so the row shows only what its
 * layout inflates.
 */
package br.com.prisavex.kmodule.ui.view.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class PlaceholderViewHolder extends RecyclerView.ViewHolder {
    public PlaceholderViewHolder(View itemView) {
        super(itemView);
    }
}
