/*
 * Wires StepOneSolveProblemFragment to its layout: fills the title and image fields and routes the
 * positive and negative buttons to their action methods through debouncing click listeners. The
 * buttons are kept only as references for unbind. unbind clears the fields, detaches both
 * listeners and can run only once.
 */
package br.com.prisavex.selfcare.features.technicalSolutions.technicalIssues.troubleshoot;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import br.com.prisavex.selfcare.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class StepOneSolveProblemFragment_ViewBinding implements Unbinder {
	private StepOneSolveProblemFragment target;

	private View positiveButtonView;
	private View negativeButtonView;

	@UiThread
	public StepOneSolveProblemFragment_ViewBinding(StepOneSolveProblemFragment target, View source) {
		this.target = target;

		View view;
		target.titleView = Utils.findRequiredViewAsType(source, R.id.title_generic_send_signal, "field 'titleView'", TextView.class);
		target.decoderImage = Utils.findRequiredViewAsType(source, R.id.image_generic_send_signal, "field 'decoderImage'", ImageView.class);
		// The button must exist in the layout even though no field holds it; if the id is not
		// there, this fails with a message naming the method.
		view = Utils.findRequiredView(source, R.id.positive_button_step_solve, "method 'positiveButtonAction'");
		positiveButtonView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.positiveButtonAction();
			}
		});
		view = Utils.findRequiredView(source, R.id.negative_button_step_solve, "method 'negativeButtonAction'");
		negativeButtonView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.negativeButtonAction();
			}
		});
	}

	@Override
	@CallSuper
	public void unbind() {
		StepOneSolveProblemFragment target = this.target;
		// Clearing target first makes a repeat call fail here instead of touching views that are
		// already cleared.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.titleView = null;
		target.decoderImage = null;

		positiveButtonView.setOnClickListener(null);
		positiveButtonView = null;
		negativeButtonView.setOnClickListener(null);
		negativeButtonView = null;
	}
}
