package br.com.prisavex.selfcare.ui.component;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Helper of the endless lists: it appends placeholder rows (one layout) after the real items while
 * more are loading, and answers the owner adapter's view-type and row-count questions. The count
 * of placeholder rows is the state; 0 shows none. The owners call it under more than one name
 * (isPlaceholder / isPlaceholderViewType, createPlaceholderViewHolder / onCreateViewHolder /
 * createViewHolder, bindPlaceholderViewHolder / onBindViewHolder / bindViewHolder, setState /
 * setPlaceholderCount).
 */
public class EndlessPlaceholderAdapter {

    private static final int ITEM_VIEW_TYPE = 0;

    private final int layoutRes;
    private final RecyclerView.Adapter<?> owner;
    private int placeholderCount;

    public EndlessPlaceholderAdapter(@LayoutRes int layoutRes, int placeholderCount, RecyclerView.Adapter<?> owner) {
        this.layoutRes = layoutRes;
        this.placeholderCount = placeholderCount;
        this.owner = owner;
    }

    public void setState(int placeholderCount) {
        this.placeholderCount = placeholderCount;
    }

    public void setPlaceholderCount(int placeholderCount) {
        setState(placeholderCount);
    }

    /** The owner's row count: its items followed by the placeholder rows. */
    public int getItemCount(int itemCount) {
        return itemCount + placeholderCount;
    }

    public int getItemViewType(int position) {
        return position >= owner.getItemCount() - placeholderCount ? layoutRes : ITEM_VIEW_TYPE;
    }

    public boolean isPlaceholder(int viewType) {
        return viewType == layoutRes;
    }

    public boolean isPlaceholderViewType(int viewType) {
        return isPlaceholder(viewType);
    }

    public RecyclerView.ViewHolder createPlaceholderViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createPlaceholderViewHolder(parent, viewType);
    }

    public RecyclerView.ViewHolder createViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createPlaceholderViewHolder(parent, viewType);
    }

    /** Placeholder rows show their layout as it is. */
    public void bindPlaceholderViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    }

    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindPlaceholderViewHolder(holder, position);
    }

    public void bindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindPlaceholderViewHolder(holder, position);
    }
}
