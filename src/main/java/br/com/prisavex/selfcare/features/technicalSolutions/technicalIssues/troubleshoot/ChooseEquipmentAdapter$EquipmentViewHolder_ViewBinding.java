/*
 * Looks up the views of one equipment card, stores them in the matching fields of an
 * EquipmentViewHolder and clears them again on unbind. The constructor does all lookups at once.
 * unbind works only once per binding, because it forgets the target and a second call finds it
 * gone.
 */
package br.com.prisavex.selfcare.features.technicalSolutions.technicalIssues.troubleshoot;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import br.com.prisavex.selfcare.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ChooseEquipmentAdapter$EquipmentViewHolder_ViewBinding implements Unbinder {
	private ChooseEquipmentAdapter.EquipmentViewHolder target;

	@UiThread
	public ChooseEquipmentAdapter$EquipmentViewHolder_ViewBinding(ChooseEquipmentAdapter.EquipmentViewHolder target, View source) {
		this.target = target;

		// Each lookup fails with a message naming the field when the id is not in the card layout
		// or the view has another type, so the layout and the holder must change together.
		target.mImageChooseEquipment = Utils.findRequiredViewAsType(source, R.id.image_choose_equipment, "field 'mImageChooseEquipment'", ImageView.class);
		target.equipmentView = Utils.findRequiredViewAsType(source, R.id.equipmentView, "field 'equipmentView'", CardView.class);
		target.equipmentZoom = Utils.findRequiredViewAsType(source, R.id.equipmentZoom, "field 'equipmentZoom'", ImageButton.class);
		target.equipmentTitle = Utils.findRequiredViewAsType(source, R.id.equipmentTitle, "field 'equipmentTitle'", TextView.class);
		target.checkButton = Utils.findRequiredViewAsType(source, R.id.btn_check, "field 'checkButton'", ImageButton.class);
		target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", RelativeLayout.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		ChooseEquipmentAdapter.EquipmentViewHolder target = this.target;
		// A second unbind raises this error instead of quietly doing nothing.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mImageChooseEquipment = null;
		target.equipmentView = null;
		target.equipmentZoom = null;
		target.equipmentTitle = null;
		target.checkButton = null;
		target.container = null;
	}
}
