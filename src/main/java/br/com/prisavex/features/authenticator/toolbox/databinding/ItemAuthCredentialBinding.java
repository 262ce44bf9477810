/*
 * Wraps the item_auth_credential layout: a ConstraintLayout holding an icon, a radio button and a
 * text view. inflate builds the view tree and hands it to bind. bind finds each child by id and
 * fails fast on the first one missing, so callers get either all three fields set or an exception.
 */
package br.com.prisavex.features.authenticator.toolbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.prisavex.features.authenticator.toolbox.R;

public final class ItemAuthCredentialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatRadioButton rbSelect;

  @NonNull
  public final AppCompatTextView tvCredential;

  private ItemAuthCredentialBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final AppCompatImageView ivIcon,
      @NonNull final AppCompatRadioButton rbSelect,
      @NonNull final AppCompatTextView tvCredential) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.rbSelect = rbSelect;
    this.tvCredential = tvCredential;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAuthCredentialBinding inflate(@NonNull final LayoutInflater inflater) {
    // With a null parent and false, the row is neither given parent layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAuthCredentialBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The root is inflated detached and only added to parent when requested, so bind always
    // receives the row's own ConstraintLayout root.
    final View root = inflater.inflate(R.layout.item_auth_credential, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAuthCredentialBinding bind(@NonNull final View rootView) {
    int id;
    // The lookups run in the order ivIcon, rbSelect, tvCredential, and the first null stops the
    // chain. For example, a missing rbSelect exits with id set to R.id.rbSelect before
    // tvCredential is searched.
    missingId: {
      id = R.id.ivIcon;
      final AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.rbSelect;
      final AppCompatRadioButton rbSelect = ViewBindings.findChildViewById(rootView, id);
      if (rbSelect == null) {
        break missingId;
      }

      id = R.id.tvCredential;
      final AppCompatTextView tvCredential = ViewBindings.findChildViewById(rootView, id);
      if (tvCredential == null) {
        break missingId;
      }

      // Reached only after all three views were found; the cast requires the row root to be a
      // ConstraintLayout.
      return new ItemAuthCredentialBinding((ConstraintLayout) rootView, ivIcon, rbSelect,
          tvCredential);
    }
    // For the rbSelect case above, the message is "Missing required view with ID: " followed by
    // that id's full resource name.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
