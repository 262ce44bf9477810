package br.com.prisavex.selfcare.features.store.components.card.expandableCard;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import br.com.prisavex.selfcare.R;

import java.util.HashMap;
import java.util.Map;

/**
 * A store product's card that opens on a tap to show its description and closes on the next one;
 * the height change runs as an ExpandableProductCardAnimation, which tells the listener at its end.
 */
public final class ExpandableProductCardComponent extends FrameLayout {
    private final Map<Integer, View> views = new HashMap<>();
    private boolean animating;
    private boolean expanded;
    private _1 expandListener;

    public ExpandableProductCardComponent(Context context) {
        this(context, null);
    }

    public ExpandableProductCardComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.component_expandable_product_card, this, true);
        isCompatVectorFromResourcesEnabled(R.id.cv_expandable_card).setOnClickListener(v -> toggle());
    }

    /** The card's title and the description it shows when open. */
    public void setContent(String title, String description) {
        ((TextView) isCompatVectorFromResourcesEnabled(R.id.expandable_card_title)).setText(title);
        ((TextView) isCompatVectorFromResourcesEnabled(R.id.expandable_card_description)).setText(description);
    }

    public void setExpandListener(_1 listener) {
        this.expandListener = listener;
    }

    /** Opens a closed card, closes an open one; a tap while it moves is ignored. */
    public void toggle() {
        if (animating) {
            return;
        }
        View card = isCompatVectorFromResourcesEnabled(R.id.cv_expandable_card);
        View description = isCompatVectorFromResourcesEnabled(R.id.expandable_card_description);
        int start = card.getHeight();
        int delta = description.getHeight();
        if (!expanded) {
            description.setVisibility(View.VISIBLE);
            description.measure(MeasureSpec.makeMeasureSpec(card.getWidth(), MeasureSpec.EXACTLY), MeasureSpec.UNSPECIFIED);
            delta = description.getMeasuredHeight();
        }
        animating = true;
        expanded = !expanded;
        ExpandableProductCardAnimation animation = new ExpandableProductCardAnimation(this, expanded ? 1 : 0, start, delta);
        animation.setDuration(300);
        card.startAnimation(animation);
    }

    public boolean isExpanded() {
        return expanded;
    }

    /** The view of the component with that id (cached once found). */
    public View isCompatVectorFromResourcesEnabled(int id) {
        View view = views.get(id);
        if (view == null) {
            view = findViewById(id);
            if (view != null) {
                views.put(id, view);
            }
        }
        return view;
    }

    /** Sets whether the card is moving (the animation clears it at its end). */
    static void ComponentDiscovery$1(ExpandableProductCardComponent component, boolean animating) {
        component.animating = animating;
    }

    /** At the end of a closing, hides the description (the animation passes false). */
    static void isValidPerfMetric(ExpandableProductCardComponent component, boolean showDescription) {
        if (!component.expanded && !showDescription) {
            component.isCompatVectorFromResourcesEnabled(R.id.expandable_card_description).setVisibility(View.GONE);
        }
    }

    static _1 getPercentDownloaded(ExpandableProductCardComponent component) {
        return component.expandListener;
    }

    /** Told, at the end of each move, the card and whether it is now open. */
    public interface _1 {
        void isValidPerfMetric(View card, boolean expanded);
    }
}
