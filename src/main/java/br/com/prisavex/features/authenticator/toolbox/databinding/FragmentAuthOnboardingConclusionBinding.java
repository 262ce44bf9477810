/*
 * Holds the views of the onboarding conclusion fragment layout: login and signup buttons, an image
 * and a title. bind resolves them by id in a fixed order and builds the binding only when all four
 * are present; inflate reads the layout and defers to bind.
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

public final class FragmentAuthOnboardingConclusionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * btLogin and btSignup are both SkyButton, so they are told apart only by their ids R.id.btLogin
   * and R.id.btSignup.
   */
  @NonNull
  public final SkyButton btLogin;

  @NonNull
  public final SkyButton btSignup;

  @NonNull
  public final AppCompatImageView ivSky;

  @NonNull
  public final AppCompatTextView tvTitle;

  private FragmentAuthOnboardingConclusionBinding(@NonNull ConstraintLayout rootView,
      @NonNull SkyButton btLogin, @NonNull SkyButton btSignup, @NonNull AppCompatImageView ivSky,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btLogin = btLogin;
    this.btSignup = btSignup;
    this.ivSky = ivSky;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAuthOnboardingConclusionBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form: no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuthOnboardingConclusionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only informs LayoutParams here; the addView below does any attaching.
    View root = inflater.inflate(R.layout.fragment_auth_onboarding_conclusion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAuthOnboardingConclusionBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that a break leaves it naming the absent view.
    int id;
    missingId: {
      id = R.id.btLogin;
      SkyButton btLogin = ViewBindings.findChildViewById(rootView, id);
      if (btLogin == null) {
        break missingId;
      }

      // If btSignup is missing, the btLogin lookup has already succeeded, id is R.id.btSignup, and
      // the thrown message names that id.
      id = R.id.btSignup;
      SkyButton btSignup = ViewBindings.findChildViewById(rootView, id);
      if (btSignup == null) {
        break missingId;
      }

      id = R.id.ivSky;
      AppCompatImageView ivSky = ViewBindings.findChildViewById(rootView, id);
      if (ivSky == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentAuthOnboardingConclusionBinding((ConstraintLayout) rootView, btLogin,
          btSignup, ivSky, tvTitle);
    }
    // Executed only after a break, never after the return inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
