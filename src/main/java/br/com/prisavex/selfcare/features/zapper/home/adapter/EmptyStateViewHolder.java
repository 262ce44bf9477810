/*
 * Inflates the zapper empty-state layout and wraps it in a plain RecyclerView view holder. The
 * static create method builds the holder, and nothing is bound to it afterwards.
 */
package br.com.prisavex.selfcare.features.zapper.home.adapter;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.ui.activity.BaseActivity;

public class EmptyStateViewHolder extends RecyclerView.ViewHolder {
    public EmptyStateViewHolder(View itemView) {
        super(itemView);
    }

    public static EmptyStateViewHolder create(BaseActivity activity) {
        View view = LayoutInflater.from(activity).inflate(R.layout.view_zapper_empty_state, null);
        return new EmptyStateViewHolder(view);
    }
}
