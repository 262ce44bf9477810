/*
 * Wires a CheckoutActivity to its layout by finding the frame container and the toolbar in the
 * source view and storing them in its fields. unbind sets both to null, and throws
 * IllegalStateException if the bindings were already cleared.
 */
package br.com.prisavex.selfcare.ui.activity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import br.com.prisavex.selfcare.R;

import butterknife.Unbinder;

public class CheckoutActivity_ViewBinding implements Unbinder {

	private CheckoutActivity target;

	@UiThread
	public CheckoutActivity_ViewBinding(CheckoutActivity target, View source) {
		this.target = target;

		target.flContainer = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'flContainer'", FrameLayout.class);
		target.toolbar = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		CheckoutActivity target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.flContainer = null;
		target.toolbar = null;
	}
}
