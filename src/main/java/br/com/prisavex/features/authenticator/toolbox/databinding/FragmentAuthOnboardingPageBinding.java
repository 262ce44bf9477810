/*
 * Binds one onboarding page layout: a FrameLayout holder, an image, and title and description
 * texts, all under a ConstraintLayout root. inflate creates the tree, and bind checks that each of
 * the four children exists. It throws for the first absent one and otherwise returns a binding
 * whose fields are fixed.
 */
package br.com.prisavex.features.authenticator.toolbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.prisavex.features.authenticator.toolbox.R;

public final class FragmentAuthOnboardingPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * flImageHolder and ivPageImage are looked up separately; the binding keeps no record of how
   * they nest.
   */
  @NonNull
  public final FrameLayout flImageHolder;

  @NonNull
  public final AppCompatImageView ivPageImage;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private; bind is the only caller, which keeps every field non-null.
   */
  private FragmentAuthOnboardingPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flImageHolder, @NonNull AppCompatImageView ivPageImage,
      @NonNull AppCompatTextView tvDescription, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.flImageHolder = flImageHolder;
    this.ivPageImage = ivPageImage;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAuthOnboardingPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the attachToParent branch below is skipped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuthOnboardingPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call, so the view returned is the page root, not a parent.
    View root = inflater.inflate(R.layout.fragment_auth_onboarding_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAuthOnboardingPageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the first of four lookups in alphabetical id order; if flImageHolder is missing,
      // nothing else is checked.
      id = R.id.flImageHolder;
      FrameLayout flImageHolder = ViewBindings.findChildViewById(rootView, id);
      if (flImageHolder == null) {
        break missingId;
      }

      id = R.id.ivPageImage;
      AppCompatImageView ivPageImage = ViewBindings.findChildViewById(rootView, id);
      if (ivPageImage == null) {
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

      // The cast succeeds only when the page layout's root is a ConstraintLayout.
      return new FragmentAuthOnboardingPageBinding((ConstraintLayout) rootView, flImageHolder,
          ivPageImage, tvDescription, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown with the resource name; for example, it names tvDescription when only that view is
    // absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
