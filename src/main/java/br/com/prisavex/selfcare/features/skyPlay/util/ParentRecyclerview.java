/*
 * RecyclerView subclass that adds no behaviour: its three constructors pass context, attributes
 * and style attribute straight to RecyclerView, so it acts as a plain RecyclerView wherever it is
 * used.
 */
package br.com.prisavex.selfcare.features.skyPlay.util;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class ParentRecyclerview extends RecyclerView
{
    public ParentRecyclerview(Context paramContext)
    {
        super(paramContext);
    }

    public ParentRecyclerview(Context paramContext, AttributeSet paramAttributeSet)
    {
        super(paramContext, paramAttributeSet);
    }

    public ParentRecyclerview(Context paramContext, AttributeSet paramAttributeSet, int paramInt)
    {
        super(paramContext, paramAttributeSet, paramInt);
    }
}
