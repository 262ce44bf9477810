/*
 * Binds the signup password layout to typed view references. `inflate` builds the view tree from
 * `R.layout.fragment_auth_signup_password` and passes it to `bind`. `bind` looks up the five
 * required children by ID and wraps them with the root `ConstraintLayout` in a holder whose fields
 * are all final. Both `inflate` overloads end in `bind`, so a layout that lacks any of these IDs
 * fails when the binding is created, not later when a field is read.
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

import br.com.prisavex.design.buttons.SkyButton;
import br.com.prisavex.design.textfields.SkyEditText;
import br.com.prisavex.features.authenticator.toolbox.R;

public final class FragmentAuthSignupPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SkyButton btContinue;

  @NonNull
  public final SkyEditText etPassword;

  @NonNull
  public final SkyEditText etPasswordConfirm;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private, so `bind` is the only way in; it calls this only after every lookup returned a view,
   * which is why each field can be marked `NonNull`.
   */
  private FragmentAuthSignupPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull SkyButton btContinue, @NonNull SkyEditText etPassword,
      @NonNull SkyEditText etPasswordConfirm, @NonNull AppCompatTextView tvDescription,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btContinue = btContinue;
    this.etPassword = etPassword;
    this.etPasswordConfirm = etPasswordConfirm;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAuthSignupPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater gives the root no layout params from a container, and the
    // caller attaches the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuthSignupPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so `inflate` returns the layout root rather than the parent,
    // which is the view `bind` must search. When `attachToParent` is true, `parent` must be
    // non-null or `addView` throws.
    View root = inflater.inflate(R.layout.fragment_auth_signup_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAuthSignupPasswordBinding bind(@NonNull View rootView) {
    // `id` is reassigned before each lookup, so after a break it still holds the ID that was not
    // found.
    int id;
    // Each null lookup breaks out of this labeled block; only when all five views exist does
    // control reach the return. Lookups run in the order `btContinue`, `etPassword`,
    // `etPasswordConfirm`, `tvDescription`, `tvTitle`, and the first missing one in that order is
    // reported.
    missingId: {
      id = R.id.btContinue;
      SkyButton btContinue = ViewBindings.findChildViewById(rootView, id);
      if (btContinue == null) {
        break missingId;
      }

      id = R.id.etPassword;
      SkyEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.etPasswordConfirm;
      SkyEditText etPasswordConfirm = ViewBindings.findChildViewById(rootView, id);
      if (etPasswordConfirm == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a `ConstraintLayout`; any other root type makes
      // it throw `ClassCastException`.
      return new FragmentAuthSignupPasswordBinding((ConstraintLayout) rootView, btContinue,
          etPassword, etPasswordConfirm, tvDescription, tvTitle);
    }
    // `getResourceName` turns the numeric ID into the `package:type/entry` form, so a layout
    // without `etPasswordConfirm` yields a message ending in `id/etPasswordConfirm`.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
