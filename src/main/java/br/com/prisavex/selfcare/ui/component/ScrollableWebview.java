/*
 * A WebView that forwards each change of scroll position to one optional callback, passing the new
 * horizontal and vertical offsets.
 */
package br.com.prisavex.selfcare.ui.component;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class ScrollableWebview extends WebView {

	private OnScrollListener scrollCallback;

	public ScrollableWebview(Context context, AttributeSet attrs) {
		super(context, attrs);

	}

	/**
	 * The callback runs after the superclass has handled the change. Setting null stops callbacks.
	 */
	@Override protected void onScrollChanged(int l, int t, int oldl, int oldt) {
		super.onScrollChanged(l, t, oldl, oldt);
		if (scrollCallback != null) {
			scrollCallback.onScroll(l, t);
		}
	}

	public void setOnScrollChangedCallback(final OnScrollListener callback) {
		this.scrollCallback = callback;
	}

	public interface OnScrollListener {
		void onScroll(int l, int t);
	}
}
