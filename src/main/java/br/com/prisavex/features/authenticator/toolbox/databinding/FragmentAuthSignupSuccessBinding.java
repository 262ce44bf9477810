/*
 * Binds the signup success layout, giving typed access to its continue button, success image and
 * three text views. `inflate` creates the tree from `R.layout.fragment_auth_signup_success` and
 * delegates to `bind`. `bind` resolves each child by ID and either returns a holder around the
 * root `ConstraintLayout` or throws, naming the first absent view.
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

public final class FragmentAuthSignupSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SkyButton btContinue;

  @NonNull
  public final AppCompatImageView ivSuccess;

  @NonNull
  public final AppCompatTextView tvCredential;

  @NonNull
  public final AppCompatTextView tvProtocol;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Reached only from `bind` after all five lookups succeed, so no field is ever null.
   */
  private FragmentAuthSignupSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull SkyButton btContinue, @NonNull AppCompatImageView ivSuccess,
      @NonNull AppCompatTextView tvCredential, @NonNull AppCompatTextView tvProtocol,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btContinue = btContinue;
    this.ivSuccess = ivSuccess;
    this.tvCredential = tvCredential;
    this.tvProtocol = tvProtocol;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAuthSignupSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached with no container layout params; attaching it is up to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuthSignupSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so the returned view is the layout root that `bind`
    // expects. Attaching happens by hand afterwards, which needs a non-null `parent` whenever
    // `attachToParent` is true.
    View root = inflater.inflate(R.layout.fragment_auth_signup_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAuthSignupSuccessBinding bind(@NonNull View rootView) {
    // Holds the ID currently being resolved; after a break it identifies the missing view for the
    // message.
    int id;
    // A null lookup jumps past the return to the throw below. The order `btContinue`, `ivSuccess`,
    // `tvCredential`, `tvProtocol`, `tvTitle` decides which ID is named when several are absent.
    missingId: {
      id = R.id.btContinue;
      SkyButton btContinue = ViewBindings.findChildViewById(rootView, id);
      if (btContinue == null) {
        break missingId;
      }

      id = R.id.ivSuccess;
      AppCompatImageView ivSuccess = ViewBindings.findChildViewById(rootView, id);
      if (ivSuccess == null) {
        break missingId;
      }

      id = R.id.tvCredential;
      AppCompatTextView tvCredential = ViewBindings.findChildViewById(rootView, id);
      if (tvCredential == null) {
        break missingId;
      }

      id = R.id.tvProtocol;
      AppCompatTextView tvProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvProtocol == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a `ConstraintLayout`, or this cast throws `ClassCastException`.
      return new FragmentAuthSignupSuccessBinding((ConstraintLayout) rootView, btContinue, ivSuccess,
          tvCredential, tvProtocol, tvTitle);
    }
    // Converts the numeric ID to its resource name, for example one ending in `id/tvProtocol`, so
    // the exception names the view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
