/*
 * Wraps the include_auth_otp_warning layout: a ConstraintLayout root with a SkyButton, an image
 * view and a text view. Both inflate overloads pass the inflated root to bind. bind resolves the
 * three children by id and returns a binding only when all are present; otherwise it throws,
 * naming the first one missing.
 */
package br.com.prisavex.features.authenticator.toolbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.prisavex.design.buttons.SkyButton;
import br.com.prisavex.features.authenticator.toolbox.R;

public final class IncludeAuthOtpWarningBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SkyButton btOk;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatTextView tvDescription;

  private IncludeAuthOtpWarningBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final SkyButton btOk, @NonNull final AppCompatImageView ivIcon,
      @NonNull final AppCompatTextView tvDescription) {
    this.rootView = rootView;
    this.btOk = btOk;
    this.ivIcon = ivIcon;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeAuthOtpWarningBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeAuthOtpWarningBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Inflating detached and then calling addView only when attachToParent is true keeps the
    // layout root, not the parent, as the view handed to bind.
    final View root = inflater.inflate(R.layout.include_auth_otp_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeAuthOtpWarningBinding bind(@NonNull final View rootView) {
    int id;
    // The views are checked in the order btOk, ivIcon, tvDescription, and id is overwritten before
    // each lookup. If btOk is found but ivIcon is not, the break carries R.id.ivIcon out of the
    // block and tvDescription is never looked up.
    missingId: {
      id = R.id.btOk;
      final SkyButton btOk = ViewBindings.findChildViewById(rootView, id);
      if (btOk == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      final AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      final AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null, so every @NonNull field holds a
      // view; the cast fails if the layout root is not a ConstraintLayout.
      return new IncludeAuthOtpWarningBinding((ConstraintLayout) rootView, btOk, ivIcon,
          tvDescription);
    }
    // getResourceName maps the int id back to its full resource name, so the message names the
    // missing view instead of giving a bare number.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
