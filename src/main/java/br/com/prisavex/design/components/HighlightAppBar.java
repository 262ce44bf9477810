/*
 * Builds a collapsing app bar with a toolbar, a background image, a poster, a logo or title, and a
 * description, all looked up through a per-instance view cache. Layout attributes pick the toolbar
 * title and two navigation icons, one shown while the bar is expanded and one once it is fully
 * collapsed. The offset listener swaps the icon and collapsed title as the bar scrolls. Images go
 * through Glide or through a static loader method resolved by reflection once and cached.
 * Reflection failures are unwrapped and rethrown unchecked.
 */
package br.com.prisavex.design.components;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ImageView;
import android.widget.TextSwitcher;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.functions.Function0;

import x.ConstructorLookup;
import x.MethodLookup;
import br.com.prisavex.design.R;
import kotlin.Unit;
import com.bumptech.glide.request.BaseRequestOptions;
import x.ViewVisibility;
import com.bumptech.glide.RequestManager;
import kotlin.jvm.internal.DefaultConstructorMarker;
import com.bumptech.glide.RequestBuilder;

public final class HighlightAppBar extends AppBarLayout implements AppBarLayout.OnOffsetChangedListener {
	/**
	 * Read by decodeName as the step table for building the loader method's name.
	 */
	public static final byte[] nameBytes = {};
	public static final int secretLength = 10;
	/**
	 * Maps view ids to views already found, so each id is searched in the hierarchy only once per
	 * instance.
	 */
	public Map<Integer, View> viewCache;
	private String toolbarTitle;
	private Drawable navIcon;
	/**
	 * Icon shown once the bar is fully collapsed; navIcon is shown at every other offset that
	 * reaches onOffsetChanged.
	 */
	private Drawable collapsedNavIcon;

	public HighlightAppBar(Context context) {
		// Mask 6 sets both bits, so the attribute set becomes null and the style attribute 0.
		this(context, null, 0, 6, null);
	}

	public HighlightAppBar(Context context, AttributeSet attributeSet) {
		this(context, attributeSet, 0, 4, null);
	}

	public HighlightAppBar(Context context, AttributeSet attributeSet, int defStyleAttr) {
		super(context, attributeSet, defStyleAttr);
		viewCache = new LinkedHashMap<>();
		// The layout must be inflated before setupAttributes, because that method looks up the
		// toolbar by id.
		LayoutInflater.from(context).inflate(R.layout.app_bar_highlight, this, true);
		setupAttributes(attributeSet);
	}

	// Bit 2 of the mask drops the attribute set, bit 4 resets the style attribute.
	public HighlightAppBar(Context context, AttributeSet attributeSet, int defStyleAttr, int defaultsMask,
			DefaultConstructorMarker marker) {
		this(context, (defaultsMask & 2) != 0 ? null : attributeSet, (defaultsMask & 4) != 0 ? 0 : defStyleAttr);
	}

	private void setupAttributes(AttributeSet attributeSet) {
		// With no attribute set, no icons or title are stored and the offset listener is never
		// registered, so scrolling changes nothing.
		if (attributeSet != null) {
			TypedArray typedArray = this.getContext().obtainStyledAttributes(attributeSet, R.styleable.HighlightAppBar);
			Drawable drawable = typedArray.getDrawable(R.styleable.HighlightAppBar_navigationIconDark);
			Drawable icon = typedArray.getDrawable(R.styleable.HighlightAppBar_navigationIconLight);
			String title = typedArray.getString(R.styleable.HighlightAppBar_toolbarTitle);
			typedArray.recycle();
			if (title == null) {
				title = "";
			}

			this.setToolbarTitle(title);

			// The built-in light arrow is the fallback for the light attribute; if it cannot be
			// loaded, collapsedNavIcon stays null even when the attribute was given.
			Drawable drawable2 = ContextCompat.getDrawable(this.getContext(), R.drawable.ic_circular_left_arrow_light);
			if (drawable2 != null) {
				if (icon == null) {
					icon = drawable2;
				}

				this.collapsedNavIcon = icon;
			}

			Drawable drawable3 = ContextCompat.getDrawable(this.getContext(), R.drawable.ic_circular_left_arrow_dark);
			if (drawable3 != null) {
				if (drawable == null) {
					drawable = drawable3;
				}

				this.navIcon = drawable;
				// Only the expanded icon is applied now; the collapsed icon waits until
				// onOffsetChanged sees full collapse.
				Toolbar toolbar = (Toolbar) this.findCachedView(R.id.highlightToolbar);
				toolbar.setNavigationIcon(this.navIcon);
			}

			this.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) this);
		}
	}

	public final void setToolbarTitle(String value) {
		// Only stores the value; it reaches the screen when the bar fully collapses.
		this.toolbarTitle = value;
	}

	public final void loadBackgroundImage(String imageUrl) {
		RequestManager glideRequest = Glide.with((View) this);
		RequestBuilder<Drawable> glideRequestType = glideRequest.load(imageUrl);

		// The request options are created through a reflectively resolved constructor.
		Object requestOptions;
		try {
			// The four constructor arguments are passed as 0, 0, 3 and null, in that order.
			Object[] arguments = new Object[4];
			arguments[3] = null;
			arguments[2] = 3;
			arguments[1] = 0;
			arguments[0] = 0;
			// The resolved constructor is stored under a fixed integer key, so the class search
			// runs only on the first call.
			Object constructor = ConstructorLookup.cache.get(311692576);
			if (constructor == null) {
				constructor = ((Class) ConstructorLookup.findClass((char) (View.MeasureSpec.makeMeasureSpec(0, 0)
						+ 34654), 25 - KeyEvent.keyCodeFromString(""), 115 - MotionEvent.axisFromString("")))
						.getDeclaredConstructor(int.class, int.class, int.class, DefaultConstructorMarker.class);
				ConstructorLookup.cache.put(311692576, constructor);
			}
			requestOptions = ((Constructor) constructor).newInstance(arguments);
		} catch (Throwable e) {
			// Reflective calls wrap the thrown exception, so its cause is rethrown when present,
			// else the throwable itself.
			Throwable cause = e.getCause();
			if (cause != null) {
				throw sneakyThrow(cause);
			}
			throw sneakyThrow(e);
		}

		((RequestBuilder) glideRequestType.apply((BaseRequestOptions) requestOptions))
				.into((ImageView) this.findCachedView(R.id.highlightBackground));
	}

	public final void loadPosterImage(String imageUrl) {
		ImageView target = (ImageView) this.findCachedView(R.id.highlightPoster);
		// The image loader is a static method resolved by reflection.
		try {
			Object[] arguments = new Object[2];
			arguments[1] = imageUrl;
			arguments[0] = target;
			// This key is shared with setHighlightLogo, so whichever method runs first resolves
			// the loader and the other reuses it.
			Object method = MethodLookup.cache.get(700848955);
			if (method == null) {
				Class loaderClass = (Class) MethodLookup.findClass(TextUtils.indexOf("", '0', 0, 0) + 479,
						(char) (-1 - ImageFormat.getBitsPerPixel(0)),
						(ViewConfiguration.getFadingEdgeLength() >> 16) + 28);
				byte key = (byte) 0;
				Object[] name = new Object[1];
				decodeName(key, key, key, name);
				method = loaderClass.getMethod((String) name[0], ImageView.class, String.class);
				MethodLookup.cache.put(700848955, method);
			}
			((Method) method).invoke(null, arguments);
		} catch (Throwable e) {
			Throwable cause = e.getCause();
			if (cause != null) {
				throw sneakyThrow(cause);
			}
			throw sneakyThrow(e);
		}
	}

	public final void setHighlightLogo(String imageUrl) {
		ImageView target = (ImageView) this.findCachedView(R.id.highlightLogo);
		// The image loader is a static method resolved by reflection.
		try {
			Object[] arguments = new Object[2];
			arguments[1] = imageUrl;
			arguments[0] = target;
			Object method = MethodLookup.cache.get(700848955);
			if (method == null) {
				float maxVolume = AudioTrack.getMaxVolume();
				Class loaderClass = (Class) MethodLookup.findClass(479
						- (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
						(char) TextUtils.indexOf("", "", 0), 27 - TextUtils.lastIndexOf("", '0', 0, 0));
				byte key = (byte) 0;
				Object[] name = new Object[1];
				decodeName(key, key, key, name);
				method = loaderClass.getMethod((String) name[0], ImageView.class, String.class);
				MethodLookup.cache.put(700848955, method);
			}
			((Method) method).invoke(null, arguments);
		} catch (Throwable e) {
			Throwable cause = e.getCause();
			if (cause != null) {
				throw sneakyThrow(cause);
			}
			throw sneakyThrow(e);
		}

		TextSwitcher titleView = (TextSwitcher) this.findCachedView(R.id.highlightTitle);
		// Showing a logo hides the title; setHighlightTitle does the reverse, so only one of them
		// is visible at a time.
		ViewVisibility.hide((View) titleView);
	}

	public final void setHighlightTitle(String title) {
		TextSwitcher titleView = (TextSwitcher) this.findCachedView(R.id.highlightTitle);
		titleView.setText((CharSequence) title);
		ImageView logoView = (ImageView) this.findCachedView(R.id.highlightLogo);
		ViewVisibility.dismiss((View) logoView);
	}

	public final void setHighlightDescription(String description) {
		View descriptionView = this.findCachedView(R.id.highlightDescription);
		((TextSwitcher) descriptionView).setText((CharSequence) description);
	}

	public final void setToolbarAction(final Function0<Unit> action) {
		Toolbar toolbar = (Toolbar) this.findCachedView(R.id.highlightToolbar);
		toolbar.setNavigationOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View it) {
				HighlightAppBar.setClickAction(action, it);
			}
		});
	}

	private static void invokeClickAction(Function0 action, View it) {
		// The clicked view is passed in but not used.
		action.invoke();
	}

	@Override
	public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
		if (appBarLayout != null) {
			int offset = Math.abs(verticalOffset);
			int totalScrollRange = appBarLayout.getTotalScrollRange();
			// Example: with a scroll range of 300, an offset of -300 gives 300 >= 300, so the
			// collapsed branch runs.
			if (offset >= totalScrollRange) {
				// Fully collapsed: light icon and the toolbar title.
				Toolbar toolbar = (Toolbar) this.findCachedView(R.id.highlightToolbar);
				toolbar.setNavigationIcon(this.collapsedNavIcon);
				// An empty title leaves any earlier collapsing title in place.
				if (((CharSequence) this.toolbarTitle).length() > 0) {
					CollapsingToolbarLayout collapsingToolbar =
							(CollapsingToolbarLayout) this.findCachedView(R.id.highlightCollapsingToolbar);
					collapsingToolbar.setTitle((CharSequence) this.toolbarTitle);
				}
				return;
			}

			// Example: an offset of -120 with range 300 restores the expanded icon and clears the
			// title; an offset of 0 changes nothing.
			if (verticalOffset < 0) {
				Toolbar toolbar = (Toolbar) this.findCachedView(R.id.highlightToolbar);
				toolbar.setNavigationIcon(this.navIcon);
				((CollapsingToolbarLayout) this.findCachedView(R.id.highlightCollapsingToolbar))
						.setTitle((CharSequence) "");
			}
		}
	}

	// Builds a method name from the encoded bytes.
	private static void decodeName(byte lengthKey, int startKey, int offsetKey, Object[] result) {
		// The name length is 20 minus four times lengthKey, the first character code is 67 plus
		// twice startKey, and reading of nameBytes starts at index 4 plus three times offsetKey.
		int length = 20 - lengthKey * 4;
		byte[] data = nameBytes;
		int value = startKey * 2 + 67;
		int position = offsetKey * 3 + 4;
		byte[] chars = new byte[length];
		int index = 0;
		if (data == null) {
			value = position + -length - 20;
			position++;
		}

		while (true) {
			// Each character is written before the next step is read, so the table supplies one
			// step fewer than the name length.
			chars[index] = (byte) value;
			if (++index == length) {
				result[0] = new String(chars, 0);
				return;
			}
			byte step = data[position];
			position++;
			// Each next character code is the previous code minus the table byte minus 20, cut to
			// a byte when stored.
			value = value + -step - 20;
		}
	}

	/**
	 * Public static bridge that lets the anonymous click listener reach the private
	 * invokeClickAction.
	 */
	public static void setClickAction(Function0 action, View it) {
		invokeClickAction(action, it);
	}

	public View findCachedView(int id) {
		Map<Integer, View> cache = viewCache;
		View view = cache.get(id);
		// A missing view is not cached, so an absent id is searched again on every call and null
		// is returned.
		if (view == null) {
			view = findViewById(id);
			if (view == null) {
				return null;
			}
			cache.put(id, view);
		}
		return view;
	}

	// Rethrows any throwable without declaring it.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The unchecked cast is erased, so any throwable passes without a throws clause; the
		// RuntimeException return type lets callers write throw sneakyThrow(e), and the method
		// never returns.
		throw (T) thrown;
	}
}
