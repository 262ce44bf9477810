/*
 * Wraps the include_auth_otp_wait layout, whose ConstraintLayout root holds one required text
 * view, tvWaiting. Both inflate overloads end in bind, which finds the child by id and either
 * returns a binding with every field set or throws.
 */
package br.com.prisavex.features.authenticator.toolbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.prisavex.features.authenticator.toolbox.R;

public final class IncludeAuthOtpWaitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvWaiting;

  private IncludeAuthOtpWaitBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final AppCompatTextView tvWaiting) {
    this.rootView = rootView;
    this.tvWaiting = tvWaiting;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeAuthOtpWaitBinding inflate(@NonNull final LayoutInflater inflater) {
    // Passing a null parent and false means the root gets no parent layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeAuthOtpWaitBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The layout is always inflated detached, so the parent only supplies layout params and the
    // returned root is the layout's own root rather than the parent; attaching is done by hand
    // below.
    final View root = inflater.inflate(R.layout.include_auth_otp_wait, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeAuthOtpWaitBinding bind(@NonNull final View rootView) {
    int id;
    // Breaking out of this labeled block skips the return and leaves id holding the view that was
    // not found, which the code after the block turns into the error message.
    missingId: {
      id = R.id.tvWaiting;
      final AppCompatTextView tvWaiting = ViewBindings.findChildViewById(rootView, id);
      if (tvWaiting == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; a root of any other type fails
      // here with ClassCastException.
      return new IncludeAuthOtpWaitBinding((ConstraintLayout) rootView, tvWaiting);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
