/*
 * Binds a cast item's image and name views to the holder's fields by id, and nulls them on unbind.
 * The constructor fails if either view is missing or has the wrong type. A second unbind throws,
 * since the first one clears target before releasing the fields.
 */
package br.com.prisavex.selfcare.features.skyPlay.programSheet.component.about;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import br.com.prisavex.selfcare.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ProgramSheetCastAdapter$CustomViewHolder_ViewBinding implements Unbinder {
  private ProgramSheetCastAdapter.CustomViewHolder target;

  @UiThread
  public ProgramSheetCastAdapter$CustomViewHolder_ViewBinding(
      ProgramSheetCastAdapter.CustomViewHolder target, View source) {
    this.target = target;

    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProgramSheetCastAdapter.CustomViewHolder target = this.target;
    // target doubles as the bound flag, so calling unbind twice is rejected here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImage = null;
    target.tvName = null;
  }
}
