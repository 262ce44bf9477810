/*
 * Inflates the auth base activity layout and wraps its root ConstraintLayout together with its
 * content container and toolbar. Both inflate overloads end in bind, which looks up each required
 * child by id. It either returns a binding holding all of them or throws a NullPointerException
 * naming the first id it could not find.
 */
package br.com.prisavex.features.authenticator.toolbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.prisavex.design.components.ContainerView;
import br.com.prisavex.features.authenticator.toolbox.R;

public final class ActivityAuthBaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ContainerView content;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private so instances come only from bind, after every view has been found non-null.
   */
  private ActivityAuthBaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ContainerView content, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.content = content;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes get no LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false even when attaching, so bind receives the layout root itself
    // rather than the parent.
    View root = inflater.inflate(R.layout.activity_auth_base, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthBaseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content;
      ContainerView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityAuthBaseBinding((ConstraintLayout) rootView, content, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
