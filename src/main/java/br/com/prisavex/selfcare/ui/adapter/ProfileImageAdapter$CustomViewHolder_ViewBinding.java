/*
 * Binds the profile image holder's icon field to the view with the icon ID, and sets it back to
 * null on unbind, which can run only once.
 */
package br.com.prisavex.selfcare.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import br.com.prisavex.selfcare.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ProfileImageAdapter$CustomViewHolder_ViewBinding implements Unbinder {
  private ProfileImageAdapter.CustomViewHolder target;

  @UiThread
  public ProfileImageAdapter$CustomViewHolder_ViewBinding(ProfileImageAdapter.CustomViewHolder target, View source) {
    this.target = target;

    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfileImageAdapter.CustomViewHolder target = this.target;
    // The target is cleared right after this check, so a repeated unbind always throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon = null;
  }
}
