/*
 * Custom ConstraintLayout that inflates a layout holding a TextView into itself and shows one line
 * of text. The text comes from the textLine styled attribute at construction and can be replaced
 * later through setContent. Views are found by id through a cache, so findViewById runs once for
 * each id that resolves.
 */
package br.com.prisavex.design.components;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import br.com.prisavex.design.R;

public final class NavigationTagLine extends ConstraintLayout {
    /**
     * Only non-null lookups are stored, so an id that is not found is searched again on every
     * call.
     */
    public Map<Integer, View> viewCache;

    // Bits of i2 mark the arguments that fall back to their defaults (2: attributeSet, 4: defStyleAttr).
    public /* synthetic */ NavigationTagLine(Context context, AttributeSet attributeSet, int i, int i2, DefaultConstructorMarker getcheckedradiobuttonid) {
        this(context, (i2 & 2) != 0 ? null : attributeSet, (i2 & 4) != 0 ? 0 : i);
    }

    public NavigationTagLine(Context context) {
        // A mask of 6 sets bits 2 and 4, giving a null attributeSet and a defStyleAttr of 0.
        this(checkContext(context), null, 0, 6, null);
    }

    public NavigationTagLine(Context context, AttributeSet attributeSet) {
        // A mask of 4 keeps the given attributeSet and sets defStyleAttr to 0.
        this(checkContext(context), attributeSet, 0, 4, null);
    }

    public NavigationTagLine(Context context, AttributeSet attributeSet, int i) {
        super(checkContext(context), attributeSet, i);
        // The cache must exist before setContent at the end of the constructor, because setContent
        // reads it through getPercentDownloaded.
        this.viewCache = new LinkedHashMap<>();
        String str = "";
        LayoutInflater.from(context).inflate(R.layout.navigation_tag_line, (ViewGroup) this, true);
        // Both the default style attribute and the default style resource are 0 here, so the i
        // passed to super does not change the textLine value read.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.NavigationTagLine, 0, 0);
        Intrinsics.areEqual(obtainStyledAttributes, "");
        String string = obtainStyledAttributes.getString(R.styleable.NavigationTagLine_textLine);
        // The string is read before recycling, because the TypedArray must not be used once it is
        // recycled.
        obtainStyledAttributes.recycle();
        // A missing textLine attribute yields null, so the view falls back to empty text.
        if (string != null) {
            str = string;
        }
        setContent(str);
    }

    public final void setContent(String str) {
        Intrinsics.checkNotNullParameter(str, "");
        // The TextView comes from the layout inflated in the constructor.
        TextView textView = (TextView) getPercentDownloaded(R.id.textView);
        textView.setText((CharSequence) str);
    }

    // Looks the view up in the cache first and caches it after a successful findViewById.
    public View getPercentDownloaded(int i) {
        Map<Integer, View> map = this.viewCache;
        View view = map.get(Integer.valueOf(i));
        if (view == null) {
            view = findViewById(i);
            if (view != null) {
                map.put(Integer.valueOf(i), view);
            }
        }
        return view;
    }

    private static Context checkContext(Context context) {
        Intrinsics.checkNotNullParameter(context, "");
        return context;
    }
}
