/*
 * Base RecyclerView holder: construction hands the item view to a subclass setup hook, subclasses
 * bind a Typed item, and a helper gives a group an 8dp top margin. The static counters are shared
 * by all instances.
 */
package br.com.prisavex.kmodule.ui.view.holder;

import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import br.com.prisavex.kmodule.model2.Typed;

public abstract class AbstractKVH extends RecyclerView.ViewHolder {
    private static int discoveryState;
    private static int vectorState = 1;

    /**
     * Runs from the constructor, before a subclass's own field initializers have run.
     */
    protected abstract void isValidPerfMetric(View itemView);

    public abstract void getPercentDownloaded(Typed item);

    public AbstractKVH(View itemView) {
        super(itemView);
        isValidPerfMetric(itemView);
    }

    // Sets an 8dp top margin on the group unless skipMargin is set.
    public void isValidPerfMetric(ViewGroup group, boolean skipMargin, Resources resources) {
        int i = vectorState;
        // Equals i + 7: from the initial 1 this gives 8, an even value, so the first branch is
        // taken.
        int i2 = (i ^ 7) + ((i & 7) << 1);
        discoveryState = i2 % 128;
        if (i2 % 2 == 0) {
            if (skipMargin) {
                return;
            }
        } else {
            int unused = 41 / 0;
            if (skipMargin) {
                return;
            }
        }
        // The group's existing layout params must support margins, or this cast fails.
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) group.getLayoutParams();
        int i3 = discoveryState;
        int i4 = (i3 ^ 15) + ((i3 & 15) << 1);
        vectorState = i4 % 128;
        float applyDimension;
        if (i4 % 2 != 0) {
            // Unit 1 is dip: at density 2.0 this gives 16.0, truncated to 16 px below.
            applyDimension = TypedValue.applyDimension(1, 8.0f, resources.getDisplayMetrics());
        } else {
            applyDimension = TypedValue.applyDimension(1, 8.0f, resources.getDisplayMetrics());
        }
        int topMargin = (int) applyDimension;
        int i5 = vectorState;
        int i6 = (i5 ^ 7) + ((i5 & 7) << 1);
        discoveryState = i6 % 128;
        int i7 = i6 % 2;
        marginLayoutParams.topMargin = topMargin;
        // Setting the params again makes the group lay out anew so the margin applies.
        group.setLayoutParams(marginLayoutParams);
        int i8 = discoveryState;
        int i9 = (i8 ^ 19) + ((i8 & 19) << 1);
        vectorState = i9 % 128;
        int i10 = i9 % 2;
    }
}
