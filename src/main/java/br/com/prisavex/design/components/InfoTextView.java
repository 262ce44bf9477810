/*
 * Builds a compound view that inflates a layout holding one text view, then applies text, a left
 * icon and an optional border, either from XML attributes or through public setters. Each setter
 * reaches the inner text view through findOrCacheView, which fills an id-to-view map the first
 * time a view is found.
 */
package br.com.prisavex.design.components;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import br.com.prisavex.design.R;

public final class InfoTextView extends ConstraintLayout {

    // Cache of child views looked up by id.
    public Map<Integer, View> componentViews;

    public InfoTextView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "");
        this.componentViews = (Map) (new LinkedHashMap<>());
        // The layout has to be attached before the setters run, because they look up the inner
        // text view and would get null otherwise.
        LayoutInflater.from(context).inflate(R.layout.view_info_text_view, (ViewGroup) this, true);
        if (attributeSet != null) {
            TypedArray attrs = context.obtainStyledAttributes(attributeSet, R.styleable.InfoTextView, 0, 0);
            Intrinsics.areEqual(attrs, "");
            this.setText(attrs.getString(R.styleable.InfoTextView_android_text));
            // A missing icon attribute yields resource id 0, which setIcon treats as no icon.
            this.setIcon(attrs.getResourceId(R.styleable.InfoTextView_android_icon, 0));
            if (attrs.getBoolean(R.styleable.InfoTextView_withBorder, false)) {
                setBackgroundBorder();
            }
            // Recycled only after every attribute has been read.
            attrs.recycle();
        }
    }

    // Default-arguments constructor: bit 2 drops the attribute set, bit 4 resets the style attribute.
    public InfoTextView(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public InfoTextView(Context context, AttributeSet attributeSet) {
        // Mask 4 has bit 2 clear and bit 4 set, so the attribute set is kept and the style
        // attribute becomes 0.
        this(context, attributeSet, 0, 4, (DefaultConstructorMarker) null);
    }

    public InfoTextView(Context context) {
        // Mask 6 sets both bits, so no attributes are read and the style is 0.
        this(context, (AttributeSet) null, 0, 6, (DefaultConstructorMarker) null);
    }

    public final void setText(String text) {
        AppCompatTextView view = (AppCompatTextView) findOrCacheView(R.id.tvInfoTextView);
        // A null string is shown as empty text.
        if (text == null) {
            text = "";
        }
        view.setText((CharSequence) text);
    }

    public final void setIcon(int icon) {
        if (icon == 0) {
            return;
        }
        Drawable drawable = ContextCompat.getDrawable(getContext(), icon);
        ((AppCompatTextView) findOrCacheView(R.id.tvInfoTextView))
                .setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
    }

    public final void setBackgroundBorder() {
        ((AppCompatTextView) findOrCacheView(R.id.tvInfoTextView))
                .setBackgroundResource(R.drawable.background_info_text);
    }

    /**
     * A view that is found is cached for later calls. A null result is not stored, so each later
     * call searches the hierarchy again.
     */
    public View findOrCacheView(int viewId) {
        Map<Integer, View> mapOf = this.componentViews;
        View v1 = mapOf.get(viewId);
        if (v1 != null) {
            return v1;
        }
        View viewVar = findViewById(viewId);
        if (viewVar == null) {
            return null;
        }
        mapOf.put(viewId, viewVar);
        return viewVar;
    }
}
