/*
 * Binds the OTP resend include layout, exposing its single resend button alongside the root
 * `ConstraintLayout`. `inflate` builds the tree from `R.layout.include_auth_otp_resend` and
 * delegates to `bind`, which either returns the holder or throws `NullPointerException` naming the
 * missing ID.
 */
package br.com.prisavex.features.authenticator.toolbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.prisavex.design.buttons.SkyButton;
import br.com.prisavex.features.authenticator.toolbox.R;

public final class IncludeAuthOtpResendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SkyButton btResend;

  /**
   * Only `bind` calls this, and only once `btResend` has been found, so neither field is null.
   */
  private IncludeAuthOtpResendBinding(@NonNull ConstraintLayout rootView,
      @NonNull SkyButton btResend) {
    this.rootView = rootView;
    this.btResend = btResend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeAuthOtpResendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeAuthOtpResendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so `bind` gets the layout root; when `attachToParent` is true, the root is
    // added by hand and `parent` must be non-null.
    View root = inflater.inflate(R.layout.include_auth_otp_resend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeAuthOtpResendBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, the labeled block has a single exit: a missing `btResend` breaks to
    // the throw, and anything else returns the binding.
    missingId: {
      id = R.id.btResend;
      SkyButton btResend = ViewBindings.findChildViewById(rootView, id);
      if (btResend == null) {
        break missingId;
      }

      // Requires the include's root to be a `ConstraintLayout`; otherwise the cast throws
      // `ClassCastException`.
      return new IncludeAuthOtpResendBinding((ConstraintLayout) rootView, btResend);
    }
    // The resource name of `id`, ending in `id/btResend`, goes into the message so the failure
    // names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
