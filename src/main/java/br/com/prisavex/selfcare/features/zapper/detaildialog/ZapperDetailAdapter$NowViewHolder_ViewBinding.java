/*
 * Binds a NowViewHolder to the row that shows the program on air. Each required child of the
 * inflated view is looked up by id, cast and stored in the holder, and the options drawable is
 * loaded from the view's context. unbind clears the stored views.
 */
package br.com.prisavex.selfcare.features.zapper.detaildialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;

import br.com.prisavex.selfcare.R;

import butterknife.Unbinder;

public class ZapperDetailAdapter$NowViewHolder_ViewBinding implements Unbinder {
  private ZapperDetailAdapter.NowViewHolder target;

  @UiThread
  public ZapperDetailAdapter$NowViewHolder_ViewBinding(ZapperDetailAdapter.NowViewHolder target,
      View view) {
    this.target = target;

    // As with every lookup here, a missing or wrongly typed view stops binding with an exception
    // that names the field.
    target.txtTitle = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.imgOptions = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.imgOptions, "field 'imgOptions'", ImageView.class);
    target.progressBar = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.startTime = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.startTime, "field 'startTime'", TextView.class);
    target.endTime = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.endTime, "field 'endTime'", TextView.class);
    target.fullContent = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.full_content, "field 'fullContent'", RelativeLayout.class);
    // favoriteClick must exist in the layout even when the adapter later hides it, because a
    // failed lookup throws here.
    target.favoriteClick = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.favoriteClick, "field 'favoriteClick'",
        LinearLayout.class);
    target.rememberActivated = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.remember_activated, "field 'rememberActivated'", LinearLayout.class);
    target.drawableOptions = ContextCompat.getDrawable(view.getContext(), R.drawable.group_4_item);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Taking the target and nulling the field first makes a second unbind throw rather than repeat
    // the clearing.
    ZapperDetailAdapter.NowViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.imgOptions = null;
    target.progressBar = null;
    target.startTime = null;
    target.endTime = null;
    target.fullContent = null;
    target.favoriteClick = null;
    target.rememberActivated = null;
  }
}
