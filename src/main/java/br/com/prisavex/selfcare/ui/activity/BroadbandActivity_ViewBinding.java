/*
 * Wires a BroadbandActivity to its layout. The constructor finds each required view inside the
 * source view and stores it in the activity's fields. unbind clears those fields again, so the
 * activity no longer holds the views.
 */
package br.com.prisavex.selfcare.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import br.com.prisavex.selfcare.R;

import butterknife.Unbinder;

public class BroadbandActivity_ViewBinding implements Unbinder {

	private BroadbandActivity target;

	@UiThread
	public BroadbandActivity_ViewBinding(BroadbandActivity target, View source) {
		this.target = target;

		target.flContainer = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'flContainer'", FrameLayout.class);
		target.toolbar = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
		target.scrollview = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", ScrollView.class);
		target.toolbarContainer = butterknife.internal.Utils.findRequiredView(source, R.id.toolbar_container, "field 'toolbarContainer'");
		// The title is read from resources once. unbind leaves this string in place and clears
		// only the views.
		target.title = source.getContext().getResources().getString(R.string.broadband_title);
	}

	@Override
	@CallSuper
	public void unbind() {
		BroadbandActivity target = this.target;
		// A second unbind finds target already null and throws, so each binding can be released
		// only once.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.flContainer = null;
		target.toolbar = null;
		target.scrollview = null;
		target.toolbarContainer = null;
	}
}
