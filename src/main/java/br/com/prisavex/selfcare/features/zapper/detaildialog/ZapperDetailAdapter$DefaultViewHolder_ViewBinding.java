/*
 * Connects a DefaultViewHolder to the views of one inflated program row. The constructor looks up
 * each required child by id, stores it in the holder's field with its type, and loads the options
 * drawable. unbind later drops those view references. ButterKnife.bind in the holder's constructor
 * creates this object, so binding happens once per holder, and unbind may succeed only once.
 */
package br.com.prisavex.selfcare.features.zapper.detaildialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;

import br.com.prisavex.selfcare.R;

import butterknife.Unbinder;

import com.makeramen.roundedimageview.RoundedImageView;

public class ZapperDetailAdapter$DefaultViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets it to null, which is how a second unbind is detected.
   */
  private ZapperDetailAdapter.DefaultViewHolder target;

  @UiThread
  public ZapperDetailAdapter$DefaultViewHolder_ViewBinding(
      ZapperDetailAdapter.DefaultViewHolder target, View view) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the row layout or the view has
    // another type, and the quoted field name goes into that error message. Every lookup below
    // follows the same rule.
    target.txtHour = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.txtHour, "field 'txtHour'", TextView.class);
    target.txtNext = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.txtNext, "field 'txtNext'", TextView.class);
    target.imgOptions = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.imgOptions, "field 'imgOptions'", ImageView.class);
    target.imgCard = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.imgCard, "field 'imgCard'", RoundedImageView.class);
    target.txtTitle = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.txtDescription = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.txtDescription, "field 'txtDescription'", TextView.class);
    target.fullContent = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.full_content, "field 'fullContent'", RelativeLayout.class);
    target.loading = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.loading, "field 'loading'", LinearLayout.class);
    target.view1 = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.view1, "field 'view1'", RelativeLayout.class);
    target.view2 = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.view2, "field 'view2'", RelativeLayout.class);
    target.view3 = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.view3, "field 'view3'", RelativeLayout.class);
    target.view4 = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.view4, "field 'view4'", RelativeLayout.class);
    target.rememberActivated = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.remember_activated, "field 'rememberActivated'", LinearLayout.class);
    // A drawable is a resource, not a child view, so it is loaded through the view's context
    // rather than found in the layout.
    target.drawableOptions = ContextCompat.getDrawable(view.getContext(), R.drawable.group_4_item);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads and clears the target before touching any field, so a repeated call finds null and
    // fails with the exception instead of running twice.
    ZapperDetailAdapter.DefaultViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping each view reference lets the row's views be collected even while the holder object
    // stays alive.
    target.txtHour = null;
    target.txtNext = null;
    target.imgOptions = null;
    target.imgCard = null;
    target.txtTitle = null;
    target.txtDescription = null;
    target.fullContent = null;
    target.loading = null;
    target.view1 = null;
    target.view2 = null;
    target.view3 = null;
    target.view4 = null;
    target.rememberActivated = null;
  }
}
