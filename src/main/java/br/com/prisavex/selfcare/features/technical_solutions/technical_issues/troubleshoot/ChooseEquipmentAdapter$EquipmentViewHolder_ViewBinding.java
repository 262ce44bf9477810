/*
 * Fills six view fields of a ChooseEquipmentAdapter.EquipmentViewHolder from its item view; the
 * container is looked up by the Material library's R.id.container rather than a numeric id. unbind
 * reads the target, throws IllegalStateException if it was already cleared, then nulls the target
 * and its fields while stepping static counters modulo 128.
 */
package br.com.prisavex.selfcare.features.technical_solutions.technical_issues.troubleshoot;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;

import com.google.android.material.R;

import shared.ViewUtils;

public class ChooseEquipmentAdapter$EquipmentViewHolder_ViewBinding implements Unbinder {
  private ChooseEquipmentAdapter.EquipmentViewHolder target;

  public ChooseEquipmentAdapter$EquipmentViewHolder_ViewBinding(ChooseEquipmentAdapter.EquipmentViewHolder target,
      View source) {
    this.target = target;

    target.mImageChooseEquipment = ViewUtils.findRequiredViewAsType(source, 2131298046, "field 'mImageChooseEquipment'", ImageView.class);
    target.equipmentView = ViewUtils.findRequiredViewAsType(source, 2131297541, "field 'equipmentView'", CardView.class);
    target.equipmentZoom = ViewUtils.findRequiredViewAsType(source, 2131297542, "field 'equipmentZoom'", ImageButton.class);
    target.equipmentTitle = ViewUtils.findRequiredViewAsType(source, 2131297540, "field 'equipmentTitle'", TextView.class);
    target.checkButton = ViewUtils.findRequiredViewAsType(source, 2131296685, "field 'checkButton'", ImageButton.class);
    target.container = ViewUtils.findRequiredViewAsType(source, R.id.container, "field 'container'", RelativeLayout.class);
  }
  private static int sequence;

  private static int mask = 1;

  @Override
  public void unbind() {
    // On a first call from sequence 0, step is 11 and mask 11, so the next line sets sequence to
    // (11 + 121) % 128 = 4.
    int step = sequence + 11;
    mask = step % 128;
    ChooseEquipmentAdapter.EquipmentViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    sequence = (mask + 121) % 128;
    this.target = null;

    target.mImageChooseEquipment = null;
    target.equipmentView = null;
    // Continuing that example, step is 11 + 61 = 72, which is even, so the throw below is skipped.
    step = mask + 61;
    sequence = step % 128;
    target.equipmentZoom = null;
    target.equipmentTitle = null;
    target.checkButton = null;
    // odd counter values end in a NullPointerException
    if (step % 2 != 0) {
      throw null;
    }
    sequence = (mask + 105) % 128;
    target.container = null;
    // In the same example sequence ends at (11 + 53) % 128 = 64.
    sequence = (mask + 53) % 128;
  }}
