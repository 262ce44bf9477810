/*
 * FrameLayout that inflates its own child layout into itself and shows, in a TextView of that
 * layout, the text read from index 0 of the QuoteLayout styleable attributes, so the text can be
 * set in layout XML.
 */
package br.com.prisavex.selfcare.features.zapper.component;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import x.AudioFocusManager;

public class QuoteLayout extends FrameLayout {
    public QuoteLayout(Context context) {
        this(context, null);
    }

    public QuoteLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The two shorter constructors chain here with null attributes and a default style of 0.
     */
    public QuoteLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray ta = context.obtainStyledAttributes(attrs,
                AudioFocusManager.AudioFocusListener.isCompatVectorFromResourcesEnabled.QuoteLayout);
        CharSequence text = ta.getText(0);
        // Recycled right after the text is read, because the text is all that is needed from the
        // array; it must not be read after this call.
        ta.recycle();
        ((TextView) LayoutInflater.from(context).inflate(2131493777, this, true).findViewById(2131299170)).setText(text);
    }
}
