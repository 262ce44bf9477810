/*
 * Links RentSheetSuccess's annotated view fields to the views inside its inflated layout, and
 * clears them again. The constructor looks up each view by id in source and casts it. It fails
 * with an error naming the field if a view is missing or has another type. unbind nulls the stored
 * target first, so a second call throws instead of clearing twice.
 */
package br.com.prisavex.selfcare.features.skyPlay.programSheet.component.rent.sucess;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import br.com.prisavex.selfcare.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class RentSheetSuccess_ViewBinding implements Unbinder {
  private RentSheetSuccess target;

  @UiThread
  public RentSheetSuccess_ViewBinding(RentSheetSuccess target, View source) {
    this.target = target;

    target.viewComponentWhereWatch = Utils.findRequiredViewAsType(source, R.id.view_component_where_watch, "field 'viewComponentWhereWatch'", LinearLayout.class);
    target.btContinue = Utils.findRequiredViewAsType(source, R.id.bt_continue, "field 'btContinue'", Button.class);
    target.btWatchNow = Utils.findRequiredViewAsType(source, R.id.bt_watch_now, "field 'btWatchNow'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RentSheetSuccess target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewComponentWhereWatch = null;
    target.btContinue = null;
    target.btWatchNow = null;
  }
}
