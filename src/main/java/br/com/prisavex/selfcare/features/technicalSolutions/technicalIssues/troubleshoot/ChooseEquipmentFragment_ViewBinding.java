/*
 * Wires ChooseEquipmentFragment to its layout: fills the recycler, title and next-button fields
 * and routes next-button clicks to nextButtonAction. unbind reverses this once, clearing the
 * fields and detaching the click listener.
 */
package br.com.prisavex.selfcare.features.technicalSolutions.technicalIssues.troubleshoot;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import br.com.prisavex.selfcare.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ChooseEquipmentFragment_ViewBinding implements Unbinder {
	private ChooseEquipmentFragment target;

	private View nextButtonView;

	@UiThread
	public ChooseEquipmentFragment_ViewBinding(ChooseEquipmentFragment target, View source) {
		this.target = target;

		View view;
		target.mChooseEquipmentRecyclerView = Utils.findRequiredViewAsType(source, R.id.choose_equipment_rl, "field 'mChooseEquipmentRecyclerView'", RecyclerView.class);
		target.titleText = Utils.findRequiredViewAsType(source, R.id.text_title_choose_equipment, "field 'titleText'", TextView.class);
		// The next button is both a field and a click target, so it is looked up once and also
		// kept in nextButtonView for unbind.
		view = Utils.findRequiredView(source, R.id.next_button_choose_equipment, "field 'nextButton' and method 'nextButtonAction'");
		target.nextButton = Utils.castView(view, R.id.next_button_choose_equipment, "field 'nextButton'", Button.class);
		nextButtonView = view;
		// ButterKnife's debouncing listener drops clicks that follow too closely, so a quick
		// double tap calls nextButtonAction once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.nextButtonAction();
			}
		});
	}

	@Override
	@CallSuper
	public void unbind() {
		ChooseEquipmentFragment target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mChooseEquipmentRecyclerView = null;
		target.titleText = null;
		target.nextButton = null;

		nextButtonView.setOnClickListener(null);
		nextButtonView = null;
	}
}
