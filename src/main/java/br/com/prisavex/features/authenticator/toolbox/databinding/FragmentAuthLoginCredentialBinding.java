/*
 * Gives typed access to the login-credential fragment layout: a button, an edit text, a footer, an
 * image and two text views. inflate reads the layout and forwards its root to bind. bind checks
 * that all six children exist before building the binding, so a mismatch between this class and
 * the layout surfaces as an exception at bind time rather than as a null later.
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
import br.com.prisavex.design.components.RedirectFooterView;
import br.com.prisavex.design.textfields.SkyEditText;
import br.com.prisavex.features.authenticator.toolbox.R;

public final class FragmentAuthLoginCredentialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * All six view fields are final and set once by the constructor, keeping the found views for the
   * binding's lifetime.
   */
  @NonNull
  public final SkyButton btCredential;

  @NonNull
  public final SkyEditText etCredential;

  @NonNull
  public final RedirectFooterView footer;

  @NonNull
  public final AppCompatImageView ivSky;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvTitle;

  private FragmentAuthLoginCredentialBinding(@NonNull ConstraintLayout rootView,
      @NonNull SkyButton btCredential, @NonNull SkyEditText etCredential,
      @NonNull RedirectFooterView footer, @NonNull AppCompatImageView ivSky,
      @NonNull AppCompatTextView tvDescription, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btCredential = btCredential;
    this.etCredential = etCredential;
    this.footer = footer;
    this.ivSky = ivSky;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAuthLoginCredentialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuthLoginCredentialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // R.layout.fragment_auth_login_credential is the only layout this class binds; its ids must
    // match those looked up in bind.
    View root = inflater.inflate(R.layout.fragment_auth_login_credential, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAuthLoginCredentialBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error path; control cannot
    // fall out of the bottom because the block ends in a return.
    missingId: {
      id = R.id.btCredential;
      SkyButton btCredential = ViewBindings.findChildViewById(rootView, id);
      if (btCredential == null) {
        break missingId;
      }

      id = R.id.etCredential;
      SkyEditText etCredential = ViewBindings.findChildViewById(rootView, id);
      if (etCredential == null) {
        break missingId;
      }

      id = R.id.footer;
      RedirectFooterView footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.ivSky;
      AppCompatImageView ivSky = ViewBindings.findChildViewById(rootView, id);
      if (ivSky == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      // Worked case: with every other id present but tvTitle absent, five lookups pass, id is left
      // as R.id.tvTitle, and the exception names that resource.
      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentAuthLoginCredentialBinding((ConstraintLayout) rootView, btCredential,
          etCredential, footer, ivSky, tvDescription, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException here signals a layout that lacks a required view, not a null argument.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
