/*
 * A compound LinearLayout that inflates the content_characteristics layout and shows a subtitle
 * plus one of two badges: a coloured card holding rating text, or an icon card filled by Glide
 * from a URL. The constructor reads the rating and subtitle attributes. It then shows the default
 * image, and switches to the text badge when a rating attribute exists. setRating and
 * setRatingImage each show their own card and hide the other, so the later call decides what is
 * visible. Every child lookup goes through findCachedView, which keeps found views in viewCache.
 */
package br.com.prisavex.design.components;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.bumptech.glide.Glide;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.text.StringsKt;
import com.bumptech.glide.RequestManager;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.bumptech.glide.RequestBuilder;
import br.com.prisavex.design.R;

public final class ContentCharacteristics extends LinearLayout {
    /**
     * Filled lazily by findCachedView and never cleared, so entries stay valid only while the
     * inflated children are not replaced.
     */
    public Map<Integer, View> viewCache;

    public ContentCharacteristics(Context context) {
        // Mask 6 has bits 2 and 4 set, so the masked constructor passes a null attribute set and
        // default style 0.
        this(context, null, 0, 6, null);
        Intrinsics.checkNotNullParameter(context, "");
    }

    public ContentCharacteristics(Context context, AttributeSet attributeSet) {
        // Mask 4 keeps the given attribute set but resets the default style to 0.
        this(context, attributeSet, 0, 4, null);
        Intrinsics.checkNotNullParameter(context, "");
    }

    public ContentCharacteristics(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "");
        this.viewCache = new LinkedHashMap<>();

        // Inflation has to come first; before it, findCachedView returns null and the casts and
        // calls below would fail.
        LayoutInflater.from(context).inflate(R.layout.content_characteristics, (ViewGroup) this, true);
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.ContentCharacteristics, 0, 0);
        Intrinsics.areEqual(typedArray, "");

        String rating = typedArray.getString(R.styleable.ContentCharacteristics_rating);
        String tvText = typedArray.getString(R.styleable.ContentCharacteristics_subtitle);
        // The image is shown first so that a rating attribute, if present, hides it again through
        // setRating; without that attribute the icon card stays visible.
        this.setRatingImage("http://images.example/ratings/Livre.jpg");
        if (rating != null) {
            this.setRating(rating);
        }
        // A missing subtitle attribute becomes an empty string because setSubtitle rejects null.
        if (tvText == null) {
            tvText = "";
        }
        this.setSubtitle(tvText);

        ((CardView) this.findCachedView(R.id.cardView)).setRadius(4.0F);
        ((CardView) this.findCachedView(R.id.cardView)).setCardElevation(0.0F);
        ((CardView) this.findCachedView(R.id.cardView)).setForegroundGravity(17);
        // The card background is replaced with transparent 0 only when its colour state list is
        // stateful.
        if (((CardView) this.findCachedView(R.id.cardView)).getCardBackgroundColor().isStateful()) {
            ((CardView) this.findCachedView(R.id.cardView)).setCardBackgroundColor(0);
        }

        ((TextView) this.findCachedView(R.id.textViewRating)).setTextColor(-1);
        ((TextView) this.findCachedView(R.id.textViewRating)).setGravity(17);
        ((TextView) this.findCachedView(R.id.textViewRating)).setTypeface(null, 1);
        ((TextView) this.findCachedView(R.id.textViewRating)).setTextSize(2, 12.0F);
        // The typed array is recycled only after both string attributes have been read.
        typedArray.recycle();
    }

    // Bit 2 of the mask drops the attribute set, bit 4 resets the default style.
    public ContentCharacteristics(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        // For example, mask 6 with any attribute set and style resolves to this(context, null, 0).
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public final void setTextSize(int size) {
        TextView textView = (TextView) this.findCachedView(R.id.textViewRating);
        if (textView != null) {
            // This one-argument TextView.setTextSize uses sp, so it replaces the constructor's
            // 12sp.
            textView.setTextSize((float) size);
        }
    }

    public final void setRatingImage(String url) {
        Intrinsics.checkNotNullParameter(url, "");
        RequestManager requestManager = Glide.with(this.getContext());
        RequestBuilder<Drawable> request = requestManager.load(url);
        ImageView icon = (ImageView) this.findCachedView(R.id.ivIcon);
        // Glide loads the image into ivIcon asynchronously, while the card visibility below
        // changes at once: cardView becomes GONE and cardViewIcon VISIBLE.
        request.into(icon);

        ((CardView) this.findCachedView(R.id.cardView)).setVisibility(8);
        ((CardView) this.findCachedView(R.id.cardViewIcon)).setVisibility(0);
    }

    public final void setRating(String rating) {
        Intrinsics.checkNotNullParameter(rating, "");
        int color;
        // Matching ignores case. "18" gives black, and any value other than 10, 12, 14, 16 or 18,
        // such as "L", falls through to green.
        if (StringsKt.equals("10", rating, true)) {
            color = Color.parseColor("#39CDFB");
        } else if (StringsKt.equals("12", rating, true)) {
            color = Color.parseColor("#ffd200");
        } else if (StringsKt.equals("14", rating, true)) {
            color = Color.parseColor("#ff7200");
        } else if (StringsKt.equals("16", rating, true)) {
            color = Color.parseColor("#F91716");
        } else if (!StringsKt.equals("18", rating, true)) {
            color = Color.parseColor("#00b85b");
        } else {
            color = Color.parseColor("#000000");
        }

        TextView ratingView = (TextView) this.findCachedView(R.id.textViewRating);
        // The text is shown upper-cased in the default locale, so "l" is displayed as "L".
        String s = rating.toUpperCase();
        Intrinsics.areEqual((Object) s, "");
        ratingView.setText((CharSequence) s);

        ((CardView) this.findCachedView(R.id.cardView)).setVisibility(0);
        ((CardView) this.findCachedView(R.id.cardViewIcon)).setVisibility(8);
        ((CardView) this.findCachedView(R.id.cardView)).setCardBackgroundColor(color);
    }

    public final void setSubtitle(String subtitle) {
        Intrinsics.checkNotNullParameter(subtitle, "");
        ((TextView) this.findCachedView(R.id.tvSubtitle)).setText((CharSequence) subtitle);
    }

    // Looks up a child view by id, caching the result of findViewById.
    public View findCachedView(int viewId) {
        Map<Integer, View> viewMap = this.viewCache;
        View view = viewMap.get(viewId);
        // A miss is not stored, so an id that is absent calls findViewById again on every lookup.
        if (view == null) {
            view = findViewById(viewId);
            if (view == null) {
                return null;
            }
            viewMap.put(viewId, view);
        }
        return view;
    }
}
