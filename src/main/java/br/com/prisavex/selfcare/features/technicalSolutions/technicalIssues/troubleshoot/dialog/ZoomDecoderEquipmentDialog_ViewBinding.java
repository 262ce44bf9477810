/*
 * Connects a ZoomDecoderEquipmentDialog to its layout with ButterKnife. It looks up the image and
 * title views into the dialog's fields and wires the back button and the container to onClickBack.
 * unbind reverses this once; the stored view references are kept only so their listeners can be
 * removed.
 */
package br.com.prisavex.selfcare.features.technicalSolutions.technicalIssues.troubleshoot.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import br.com.prisavex.selfcare.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ZoomDecoderEquipmentDialog_ViewBinding implements Unbinder {
  private ZoomDecoderEquipmentDialog target;

  private View goBackButton;

  private View containerView;

  @UiThread
  public ZoomDecoderEquipmentDialog_ViewBinding(final ZoomDecoderEquipmentDialog target,
      View source) {
    this.target = target;

    View view;
    // A missing id, or a view of another type, throws IllegalStateException naming the field.
    target.ivEquipment = Utils.findRequiredViewAsType(source, R.id.iv_equipment, "field 'ivEquipment'", ImageView.class);
    target.tvEquipmentName = Utils.findRequiredViewAsType(source, R.id.tv_equipment_name, "field 'tvEquipmentName'", TextView.class);
    // Both clicks use debouncing listeners, so rapid taps in quick succession are collapsed
    // instead of dismissing repeatedly.
    view = Utils.findRequiredView(source, R.id.bt_goback, "method 'onClickBack'");
    goBackButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.container, "method 'onClickBack'");
    containerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ZoomDecoderEquipmentDialog target = this.target;
    // A second unbind throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivEquipment = null;
    target.tvEquipmentName = null;

    goBackButton.setOnClickListener(null);
    goBackButton = null;
    containerView.setOnClickListener(null);
    containerView = null;
  }
}
