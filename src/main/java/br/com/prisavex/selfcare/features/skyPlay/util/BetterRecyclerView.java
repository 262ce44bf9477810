package br.com.prisavex.selfcare.features.skyPlay.util;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The RecyclerView that the play screens' lists extend.
 */
public class BetterRecyclerView extends RecyclerView {

    public BetterRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
