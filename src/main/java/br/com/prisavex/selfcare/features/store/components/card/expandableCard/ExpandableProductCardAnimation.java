/*
 * Grows or shrinks an expandable card linearly over the animation's interpolated time, giving the
 * card view and its container the same computed height. An expanding value of 1 adds heightDelta
 * to startHeight, and any other value subtracts it. When interpolated time is exactly 1.0, it
 * calls two static hooks on the component with false and, if a listener is present, passes it the
 * card and the direction.
 */
package br.com.prisavex.selfcare.features.store.components.card.expandableCard;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import x.AudioFocusManager;
import kotlin.jvm.internal.Intrinsics;

public final class ExpandableProductCardAnimation extends Animation {
    final int expanding;
    final int startHeight;
    final ExpandableProductCardComponent component;
    final int heightDelta;

    ExpandableProductCardAnimation(ExpandableProductCardComponent expandableProductCardComponent, int expanding, int startHeight, int heightDelta) {
        this.component = expandableProductCardComponent;
        this.expanding = expanding;
        this.startHeight = startHeight;
        this.heightDelta = heightDelta;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation transformation) {
        Intrinsics.checkNotNullParameter(transformation, "");
        // Exact comparison with 1.0f, which for the usual interpolators is reached only on the
        // final frame, so the completion steps run once per run.
        if (interpolatedTime == 1.0f) {
            ExpandableProductCardComponent.ComponentDiscovery$1(this.component, false);
            ExpandableProductCardComponent.isValidPerfMetric(this.component, false);
            ExpandableProductCardComponent._1 expandListener = ExpandableProductCardComponent.getPercentDownloaded(this.component);
            // With no listener, the completion callback is skipped, but the height update below
            // still runs on this frame.
            if (expandListener != null) {
                ConstraintLayout card = (ConstraintLayout)this.component.isCompatVectorFromResourcesEnabled(AudioFocusManager.AudioFocusListener.RequestMethod.cv_expandable_card);
                Intrinsics.areEqual(card, "");
                // The boolean given to the listener is true only when expanding is 1.
                if (this.expanding == 1) {
                    expandListener.isValidPerfMetric((View)card, true);
                } else {
                    expandListener.isValidPerfMetric((View)card, false);
                }
            }
        }
        ViewGroup.LayoutParams layoutParams = ((ConstraintLayout)this.component.isCompatVectorFromResourcesEnabled(AudioFocusManager.AudioFocusListener.RequestMethod.cv_expandable_card)).getLayoutParams();
        // Example: startHeight 200, heightDelta 100 and time 0.5 give 250 when expanding and 150
        // when collapsing. The int cast truncates toward zero.
        float height = this.expanding == 1 ? (float)this.startHeight + (float)this.heightDelta * interpolatedTime : (float)this.startHeight - (float)this.heightDelta * interpolatedTime;
        layoutParams.height = (int)height;
        ((LinearLayout)this.component.isCompatVectorFromResourcesEnabled(AudioFocusManager.AudioFocusListener.RequestMethod.ll_card_container)).requestLayout();
        layoutParams = ((LinearLayout)this.component.isCompatVectorFromResourcesEnabled(AudioFocusManager.AudioFocusListener.RequestMethod.ll_card_container)).getLayoutParams();
        // Same formula as for the card, so both views end at the same height on each frame.
        height = this.expanding == 1 ? (float)this.startHeight + (float)this.heightDelta * interpolatedTime : (float)this.startHeight - (float)this.heightDelta * interpolatedTime;
        layoutParams.height = (int)height;
    }

    @Override
    public boolean willChangeBounds() {
        // Reports that this animation changes view bounds, not only how the view is drawn.
        return true;
    }
}
