/*
 * A text view that shows a store page title, with margins, heading style and colour set once when
 * it is built. Callers attach a failure listener with setListener, then pass the title to
 * setupComponent. A null or empty title notifies that listener and shrinks the view to zero size
 * instead of showing text. If no listener was set before an empty title arrives, an
 * uninitialized-property exception is thrown.
 */
package br.com.prisavex.selfcare.features.store.postpaid.templateCover.templateComponent.storeTitle;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.core.widget.TextViewCompat;

import br.com.prisavex.features.authenticator.toolbox.R;
import br.com.prisavex.selfcare.features.store.postpaid.templateCover.templateComponent.TemplateComponentFailureListener;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import x.ViewHelpers;

public final class TemplateComponentStoreTitle extends AppCompatTextView {
    private TemplateComponentFailureListener failureListener;
    public Map<Integer, View> findViewCache;

    public TemplateComponentStoreTitle(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "");
        findViewCache = new LinkedHashMap<>();
        // Every constructor ends up here, so setupView runs exactly once per instance.
        setupView();
    }

    // Default-arguments constructor: bit 2 drops the attribute set, bit 4 resets the style attribute.
    public /* synthetic */ TemplateComponentStoreTitle(Context context, AttributeSet attributeSet, int defStyleAttr, int defaultsMask, DefaultConstructorMarker marker) {
        // For example, the one-argument constructor passes mask 6 (bits 2 and 4), which yields a
        // null attribute set and style 0.
        this(context, (defaultsMask & 2) != 0 ? null : attributeSet, (defaultsMask & 4) != 0 ? 0 : defStyleAttr);
    }

    public TemplateComponentStoreTitle(Context context) {
        this(context, null, 0, 6, null);
        Intrinsics.checkNotNullParameter(context, "");
    }

    public TemplateComponentStoreTitle(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
        Intrinsics.checkNotNullParameter(context, "");
    }

    private final void setupView() {
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the view is full width and as tall as
        // its text; margins are space_m on left, top and right and space_s at the bottom.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -2);
        int horizontalMargin = getContext().getResources().getDimensionPixelSize(R.dimen.space_m);
        Resources resources = getContext().getResources();
        layoutParams.setMargins(horizontalMargin, resources.getDimensionPixelSize(R.dimen.space_m), horizontalMargin,
                getContext().getResources().getDimensionPixelSize(R.dimen.space_s));
        setLayoutParams(layoutParams);
        TextViewCompat.setTextAppearance(this, R.style.H2);
        // The colour is applied after the text appearance so it overrides any colour the H2 style
        // sets.
        setTextColor(ContextCompat.getColor(getContext(), 2131100666));
    }

    // Shows the title, or reports a failure and collapses the view when there is no text.
    public final void setupComponent(String title) {
        CharSequence charSequence = title;
        // Null and empty strings take the same failure path.
        if (charSequence == null || charSequence.length() == 0) {
            TemplateComponentFailureListener templateComponentFailureListener = this.failureListener;
            if (templateComponentFailureListener == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
                templateComponentFailureListener = null;
            }
            templateComponentFailureListener.onFailure();
            // Width and height are zeroed after the listener is told, but the margins from
            // setupView are left in place.
            getLayoutParams().height = 0;
            getLayoutParams().width = 0;
            ViewHelpers.ComponentDiscovery$1(this);
            return;
        }
        setText(charSequence);
    }

    public final void setListener(TemplateComponentFailureListener templateComponentFailureListener) {
        Intrinsics.checkNotNullParameter(templateComponentFailureListener, "");
        // This replaces any earlier listener, so only the latest one is notified.
        this.failureListener = templateComponentFailureListener;
    }
}
