package br.com.prisavex.design.components;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import x.ViewHelpers;
import x.ActionClickListener;
import br.com.prisavex.design.R;

/**
 * An app bar parallax which contains a background image and an icon at the bottom.
 */
public final class ParallaxAppBar
    extends AppBarLayout implements AppBarLayout.OnOffsetChangedListener {

	private Drawable collapseIcon;

	private Drawable navigationIcon;

	private String toolbarTitle;

	public Map<Integer, View> viewCache = new LinkedHashMap<>();

	/**
	 * Public constructor of an app bar parallax which contains a background image and an icon at the bottom.
	 *
	 * @param context context from activity.
	 * @param attrs attributes.
	 * @param defStyleAttr defStyleAttr from xml.
	 */
	public ParallaxAppBar(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		Intrinsics.checkNotNullParameter(context, "");

		// Inflation attaches the children to this bar and must happen before initAttributes, which
		// looks up the toolbar.
		LayoutInflater.from(context).inflate(R.layout.app_bar_parallax, this, true);
		initAttributes(attrs);
	}

	/**
	 * Applies the default values for the parameters flagged in the mask.
	 */
	public ParallaxAppBar(Context context, AttributeSet attrs, int defStyleAttr, int defaultsMask,
	    DefaultConstructorMarker marker) {
		// Bit 2 of the mask discards the attribute set and bit 4 forces defStyleAttr to 0. A mask
		// of 6 drops both; a mask of 4 keeps only the attributes.
		this(context, (defaultsMask & 2) != 0 ? null : attrs, (defaultsMask & 4) != 0 ? 0 : defStyleAttr);
	}

	private void initAttributes(AttributeSet attributeSet) {
		Drawable navigationIconLight = null;
		Drawable navigationIconDark = null;

		// Without attributes, no icons or title are read and the offset listener is never
		// registered, so a bar built from code alone never swaps icons or titles on scroll.
		if (attributeSet != null) {
			TypedArray array = getContext().obtainStyledAttributes(attributeSet, R.styleable.ParallaxAppBar);
			Intrinsics.areEqual(array, "");

			navigationIconDark = array.getDrawable(R.styleable.ParallaxAppBar_parallaxNavigationIconDark);
			navigationIconLight = array.getDrawable(R.styleable.ParallaxAppBar_parallaxNavigationIconLight);
			toolbarTitle = array.getString(R.styleable.ParallaxAppBar_parallaxToolbarTitle);
			// All values are read before recycling, since the array cannot be used afterwards.
			array.recycle();

			if (toolbarTitle == null) {
				// An empty string rather than null lets the collapsed branch of onOffsetChanged
				// call length() on the title.
				toolbarTitle = "";
			}

			setToolbarTitle(toolbarTitle);

			Drawable ic_navigation_light = ContextCompat.getDrawable(getContext(), R.drawable.ic_circular_left_arrow_light);

			// The collapsed icon is assigned only when the bundled light default resolves. The XML
			// light icon wins over that default.
			if (ic_navigation_light != null) {
				if (navigationIconLight != null) {
					collapseIcon = navigationIconLight;
				} else {
					collapseIcon = ic_navigation_light;
				}
			}

			Drawable ic_navigation_dark = ContextCompat.getDrawable(getContext(), R.drawable.ic_circular_left_arrow_dark);

			// The dark icon serves the expanded and partially scrolled states and is also the
			// initial toolbar icon.
			if (ic_navigation_dark != null) {

				if (navigationIconDark != null) {
					navigationIcon = navigationIconDark;
				} else {
					navigationIcon = ic_navigation_dark;
				}

				Toolbar toolbar = (Toolbar) findCachedView(R.id.parallaxToolbar);

				if (navigationIcon != null) {
					toolbar.setNavigationIcon(navigationIcon);
				} else {
					Intrinsics.throwUninitializedPropertyAccessException("");
					toolbar.setNavigationIcon(navigationIcon);
				}
			}

			// Registered after the icons are resolved, so the first callback already sees them.
			addOnOffsetChangedListener(this);
		}
	}

	/**
	 * The toolbar title, which is shown when the app bar is collapsed.
	 *
	 * @param text the toolbar title.
	 */
	public final void setToolbarTitle(String text) {
		Intrinsics.checkNotNullParameter(text, "");
		toolbarTitle = text;
	}

	/**
	 * The parallax background.
	 *
	 * @param drawable resource.
	 */
	public final void setParallaxImageResource(int drawable) {
		((ImageView) findCachedView(R.id.parallaxBackground)).setImageResource(drawable);

		ImageView icon = (ImageView) findCachedView(R.id.parallaxIcon);
		Intrinsics.areEqual(icon, "");
		ViewHelpers.ComponentDiscovery$1(icon);
		CardView cardView = (CardView) findCachedView(R.id.parallaxCardIcon);
		Intrinsics.areEqual(cardView, "");
		ViewHelpers.ComponentDiscovery$1(cardView);

		((TextView) findCachedView(R.id.parallaxTitle)).setPadding(0, 100, 0, 0);

		CurveView curve = (CurveView) findCachedView(R.id.parallaxCurve);
		Intrinsics.areEqual(curve, "");
		ViewHelpers.ComponentDiscovery$1(curve);
	}

	/**
	 * Method used to set the parallax Text Color.
	 *
	 * @param color the text color.
	 */
	public final void setTextColor(int color) {
		TextView textTitle = (TextView) findCachedView(R.id.parallaxTitle);
		textTitle.setTextColor(color);
		TextView textDescription = (TextView) findCachedView(R.id.parallaxDescription);
		textDescription.setTextColor(color);
	}

	/**
	 * Method used to set the parallax text.
	 *
	 * @param title    of parallax.
	 * @param subtitle of parallax.
	 */
	public final void setParallaxText(String title, String subtitle) {
		Intrinsics.checkNotNullParameter(title, "");
		Intrinsics.checkNotNullParameter(subtitle, "");

		TextView textTitle = (TextView) findCachedView(R.id.parallaxTitle);
		textTitle.setText(title);
		TextView textDescription = (TextView) findCachedView(R.id.parallaxDescription);
		textDescription.setText(subtitle);
	}

	/**
	 * Method used to set the parallax on click action for the navigation icon.
	 *
	 * @param action invoked.
	 */
	public final void setParallaxAction(Function0<Unit> action) {
		Intrinsics.checkNotNullParameter(action, "");
		View view = findCachedView(R.id.parallaxToolbar);
		Toolbar toolbar = (Toolbar) view;
		toolbar.setNavigationOnClickListener(new ActionClickListener(action));
	}

	/**
	 * The view argument is ignored; only the action runs.
	 */
	private static void performAction(Function0 action, View view) {
		Intrinsics.checkNotNullParameter(action, "");
		action.invoke();
	}

	/**
	 * Current offset for the size of the toolbar background and text.
	 * This listener will change the navigation icon and the toolbar in
	 * accordance with the offset.
	 *
	 * @param appBarLayout the component that listens the action.
	 * @param verticalOffset the actual position of the offset.
	 */
	@Override
	public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
		if (appBarLayout == null) {
			return;
		}

		// Fully collapsed once the offset magnitude reaches the scroll range. With a range of 300,
		// an offset of -300 takes this branch, -120 takes the partial branch, and 0 matches
		// neither, so the icons, title and button keep their last state.
		if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
			Toolbar toolbar = (Toolbar) findCachedView(R.id.parallaxToolbar);

			if (collapseIcon != null) {
				toolbar.setNavigationIcon(collapseIcon);
			} else {
				Intrinsics.throwUninitializedPropertyAccessException("");
				toolbar.setNavigationIcon(collapseIcon);
			}

			if (toolbarTitle == null) {
				Intrinsics.throwUninitializedPropertyAccessException("");
			}

			// An empty title leaves the collapsing title untouched. The partial branch clears it
			// to an empty string.
			if (!(toolbarTitle.length() <= 0)) {
				CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) findCachedView(R.id.parallaxCollapsingToolbar);
				String str = toolbarTitle;

				if (str != null) {
					collapsingToolbarLayout.setTitle(str);
				} else {
					Intrinsics.throwUninitializedPropertyAccessException("");
					collapsingToolbarLayout.setTitle(null);
				}

			}

			Button button = (Button) findCachedView(R.id.toolbarButton);

			// Only a button that is not GONE is recolored: the dark color when collapsed, the
			// light text color otherwise.
			if (button.getVisibility() != View.GONE) {
				button.setTextColor(getResources().getColor(R.color.bgDarkest));
			}

		} else if (verticalOffset < 0) {
			Toolbar toolbar = (Toolbar) findCachedView(R.id.parallaxToolbar);

			if (navigationIcon != null) {
				toolbar.setNavigationIcon(navigationIcon);
			} else {
				Intrinsics.throwUninitializedPropertyAccessException("");
				toolbar.setNavigationIcon(navigationIcon);
			}

			CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) findCachedView(R.id.parallaxCollapsingToolbar);
			collapsingToolbarLayout.setTitle("");
			Button button = (Button) findCachedView(R.id.toolbarButton);

			if (button.getVisibility() != View.GONE) {
				button.setTextColor(getResources().getColor(R.color.textLightestPrimary));
			}

		}

	}

	/**
	 * Public constructor of an app bar parallax which contains a background image and an icon at the bottom.
	 *
	 * @param context context from activity.
	 */
	public ParallaxAppBar(Context context) {
		// The mask 6 discards the attributes and the style, so initAttributes receives null.
		this(context, null, 0, 6, null);
		Intrinsics.checkNotNullParameter(context, "");
	}

	/**
	 * Public constructor of an app bar parallax which contains a background image and an icon at the bottom.
	 *
	 * @param context context from activity.
	 * @param attrs   attributes from the parallax.
	 */
	public ParallaxAppBar(Context context, AttributeSet attrs) {
		// The mask 4 keeps the given attributes and forces defStyleAttr to 0.
		this(context, attrs, 0, 4, null);
		Intrinsics.checkNotNullParameter(context, "");
	}

	/**
	 * Navigation click entry point, runs the given action.
	 */
	public static void onNavigationClick(Function0 action, View view) {
		performAction(action, view);
	}

	/**
	 * Views are memoized by id in viewCache. A miss is not stored, so it is looked up again on the
	 * next call. Callers cast and use the result without a null check, so every id used must exist
	 * in the inflated layout.
	 */
	public View findCachedView(int id) {
		Map<Integer, View> map = this.viewCache;
		Integer valueOf = id;
		View view = map.get(valueOf);

		if (view == null) {
			View findViewById = findViewById(id);

			if (findViewById != null) {
				map.put(valueOf, findViewById);
				view = findViewById;
			} else {
				view = null;
			}

		}

		return view;
	}

}
