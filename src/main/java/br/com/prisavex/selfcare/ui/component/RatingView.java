/*
 * Shows a rating label as bold white text centred on a small card with rounded corners. The card
 * colour comes either from a Rating object, which also hides the card when the Rating is null, or
 * from a fixed table keyed by the label string.
 */
package br.com.prisavex.selfcare.ui.component;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import br.com.prisavex.selfcare.model.Rating;

public class RatingView extends CardView {

	private TextView textView;

	public RatingView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public void init(Context context) {
		// The radius is in pixels, not dp, so its on-screen size varies with density.
		setRadius(3);
		setCardElevation(0);
		setForegroundGravity(Gravity.CENTER);
		setCardBackgroundColor(Color.TRANSPARENT);

		textView = new TextView(context);
		textView.setTextColor(Color.WHITE);
		textView.setGravity(Gravity.CENTER);
		textView.setTypeface(null, Typeface.BOLD);
		textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);

		addView(textView);
	}

	public void setTextSize(int size) {
		// The int is passed to TextView.setTextSize(float), which uses sp units.
		textView.setTextSize(size);
	}

	public void applyBoldStyle() {
		textView.setTypeface(null, Typeface.BOLD);
	}

	public void setRating(Rating rating) {
		if(rating == null) {
			setVisibility(GONE);
		} else {
			setVisibility(VISIBLE);
			textView.setText(rating.getIcoLabel());
			// Color.parseColor throws IllegalArgumentException when the Rating's colour string is
			// not a valid colour.
			setCardBackgroundColor(Color.parseColor(rating.getColor()));
		}
	}

	/**
	 * Only "10", "12", "14", "16" and "18" get their own colours; any other text, including "L",
	 * falls through to green. Visibility is left unchanged.
	 */
	public void setRating(String rating) {
		textView.setText(rating);
		if ("10".equalsIgnoreCase(rating)) {
			setCardBackgroundColor(Color.parseColor("#39CDFB"));
		} else if ("12".equalsIgnoreCase(rating)) {
			setCardBackgroundColor(Color.parseColor("#ffd200"));
		} else if ("14".equalsIgnoreCase(rating)) {
			setCardBackgroundColor(Color.parseColor("#ff7200"));
		} else if ("16".equalsIgnoreCase(rating)) {
			setCardBackgroundColor(Color.parseColor("#F91716"));
		} else if ("18".equalsIgnoreCase(rating)) {
			setCardBackgroundColor(Color.parseColor("#000000"));
		} else {
			setCardBackgroundColor(Color.parseColor("#00b85b"));
		}
	}

}
