/*
 * Base RecyclerView holder; subclasses fill themselves from a Carousel item through bind, which
 * receives both the holder and the item.
 */
package br.com.prisavex.selfcare.features.skyPlay.component;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import br.com.prisavex.selfcare.model.Carousel;

public abstract class SkyPlayViewHolder extends RecyclerView.ViewHolder {

    public SkyPlayViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void bind(RecyclerView.ViewHolder holder, Carousel item);
}
