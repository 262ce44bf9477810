/*
 * Positions and sizes a channel cover image from the scroll position of an AppBarLayout in the
 * same CoordinatorLayout. The coordinator uses layoutDependsOn to pick the app bar, then calls
 * onDependentViewChanged whenever the bar moves. updateCover fills in the geometry through
 * initDimensions, turns the bar's offset into a progress value from 0 to 1 and moves the cover
 * between an anchor Y and a collapsed Y. Near the collapsed end the cover also shrinks. The fields
 * keep their values between calls.
 */
package br.com.prisavex.selfcare.features.skyPlay.channels.sheet.anim;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import br.com.prisavex.selfcare.ViewIds;

import com.google.android.material.appbar.AppBarLayout;

public class ChannelCoverBehavior extends CoordinatorLayout.Behavior<ImageView> {

    private float maxSize;

    private float minSize;

    private float startOffset;

    private float endOffset;

    private int scrollRange;

    private float anchorY;

    private float collapsedY;

    /**
     * Progress below which the cover shrinks. It equals (maxSize - minSize) / (2 * (anchorY -
     * collapsedY)); for example, (120 - 60) / (2 * 100) = 0.3.
     */
    private float collapseThreshold;

    private Context context;

    public ChannelCoverBehavior(Context context, AttributeSet attrs) {
        super();

        // The context is stored only when attrs is non-null, and initDimensions reads resources
        // through it.
        if (attrs != null) {
            this.context = context;
            TypedArray array = context.obtainStyledAttributes(attrs, ViewIds.StyleableIds.channelSheetAnimationBehavior);

            maxSize = array.getDimension(2, 0);
            minSize = array.getDimension(1, 0);
            startOffset = array.getDimension(4, 0);
            endOffset = array.getDimension(5, 0);

            array.recycle();
        }

    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, ImageView child, View dependency) {
        return dependsOnAppBar(parent, child, dependency);
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, ImageView child, View dependency) {
        return updateCover(parent, child, dependency);
    }

    public boolean dependsOnAppBar(CoordinatorLayout parent, ImageView child, View dependency) {
        return dependency instanceof AppBarLayout;
    }

    public boolean updateCover(CoordinatorLayout parent, ImageView child, View dependency) {
        initDimensions(child, dependency);

        float dependencyOffset = Math.abs(dependency.getY());

        // Progress is 1 when the bar is fully expanded (y = 0) and 0 when it is fully collapsed (y
        // = -scrollRange). For example, a range of 400 and y = -100 give |(100 - 400) / 400| =
        // 0.75.
        float offset = Math.abs(( dependencyOffset - scrollRange ) / scrollRange);

        if (offset < collapseThreshold) {
            // Centres the cover on anchorY at progress 1 and on collapsedY at progress 0, moving
            // linearly between the two.
            float translation = (anchorY - collapsedY) * (1 - offset) + ( child.getHeight() / 2) ;
            child.setY(anchorY - translation);
            ViewCompat.setElevation(child, 100);

            float diff = collapseThreshold - offset;
            // pos runs from 0 at the threshold to 1 at full collapse. With maxSize 120, minSize
            // 60, threshold 0.3 and offset 0.15, pos is 0.5 and the cover becomes 90 px square.
            float pos = diff / collapseThreshold;
            float pxToDecrease = (maxSize - minSize) * pos;

            CoordinatorLayout.LayoutParams coverParams = ((CoordinatorLayout.LayoutParams) child.getLayoutParams());
            coverParams.width = (int) (maxSize - pxToDecrease);
            coverParams.height = (int) (maxSize - pxToDecrease);

            child.setLayoutParams(coverParams);
        } else {
            float translation = (anchorY - collapsedY) * (1 - offset) + ( child.getHeight() / 2) ;
            child.setY(anchorY - translation);
            ViewCompat.setElevation(child, 100);
        }

        // Returning true tells the coordinator that the child's position changed.
        return true;
    }

    private void initDimensions(ImageView child, View dependency) {
        Resources resources = context.getResources();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15, displayMetrics);

        // Each value is filled on first use, once the views have sizes. A zero field counts as
        // unset, so a value that computes to zero is worked out again on every call.
        if (maxSize == 0) {
            maxSize = child.getHeight();
        }

        if (scrollRange == 0) {
            scrollRange = ((AppBarLayout) dependency).getTotalScrollRange();
        }

        if (anchorY == 0) {
            anchorY = dependency.getHeight() / 2 - px;
        }

        if (collapsedY == 0) {
            collapsedY =  endOffset - startOffset / 3;
        }

        if (collapseThreshold == 0) {
            float dif = (anchorY - collapsedY) * 2;
            collapseThreshold = (maxSize - minSize) / dif;
        }
    }

}
