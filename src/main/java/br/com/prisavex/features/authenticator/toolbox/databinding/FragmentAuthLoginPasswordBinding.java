/*
 * Wraps the login-password fragment layout, exposing its login button, password field, footer and
 * title as non-null fields. Construction happens only in bind, after all four id lookups succeed;
 * inflate is a front end that creates the view tree first.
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
import br.com.prisavex.design.components.RedirectFooterView;
import br.com.prisavex.design.textfields.SkyEditText;
import br.com.prisavex.features.authenticator.toolbox.R;

public final class FragmentAuthLoginPasswordBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, typed as ConstraintLayout rather than View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SkyButton btLogin;

  @NonNull
  public final SkyEditText etPassword;

  @NonNull
  public final RedirectFooterView footer;

  @NonNull
  public final AppCompatTextView tvTitle;

  private FragmentAuthLoginPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull SkyButton btLogin, @NonNull SkyEditText etPassword,
      @NonNull RedirectFooterView footer, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btLogin = btLogin;
    this.etPassword = etPassword;
    this.footer = footer;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAuthLoginPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuthLoginPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_auth_login_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind gets the layout root in both cases, never the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentAuthLoginPasswordBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so the error path knows which lookup failed.
    missingId: {
      // The four lookups run btLogin, etPassword, footer, tvTitle; a layout without etPassword
      // fails on the second, and footer and tvTitle are never searched.
      id = R.id.btLogin;
      SkyButton btLogin = ViewBindings.findChildViewById(rootView, id);
      if (btLogin == null) {
        break missingId;
      }

      id = R.id.etPassword;
      SkyEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.footer;
      RedirectFooterView footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all four views were found.
      return new FragmentAuthLoginPasswordBinding((ConstraintLayout) rootView, btLogin, etPassword,
          footer, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins a fixed prefix with the full resource name of the missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
