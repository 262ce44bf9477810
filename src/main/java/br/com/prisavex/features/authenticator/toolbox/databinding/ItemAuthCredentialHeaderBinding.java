/*
 * Wraps the item_auth_credential_header layout, a ConstraintLayout with one required title text
 * view. inflate inflates the layout and passes it to bind, which ends with tvTitle set or an
 * exception naming the missing id.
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

public final class ItemAuthCredentialHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ItemAuthCredentialHeaderBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAuthCredentialHeaderBinding inflate(@NonNull final LayoutInflater inflater) {
    // A null parent and false give a root with no parent layout params that is not attached to any
    // view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAuthCredentialHeaderBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The layout is inflated detached and attached only by the explicit addView, so bind sees the
    // header root either way.
    final View root = inflater.inflate(R.layout.item_auth_credential_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAuthCredentialHeaderBinding bind(@NonNull final View rootView) {
    int id;
    // Only one id is checked here, so on failure the block exits with id equal to R.id.tvTitle.
    missingId: {
      id = R.id.tvTitle;
      final AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the header's root to be a ConstraintLayout.
      return new ItemAuthCredentialHeaderBinding((ConstraintLayout) rootView, tvTitle);
    }
    // The int id is turned into its resource name, so the thrown message names tvTitle directly.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
