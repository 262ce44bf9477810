/*
 * Wraps the item_auth_signature layout: a ConstraintLayout with a divider, two image views and
 * three text views. Both inflate overloads end in bind, which looks up all six children by id. It
 * returns a binding only when every lookup succeeds; otherwise it throws for the first missing id,
 * so no field of a constructed binding is null.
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

import br.com.prisavex.features.authenticator.toolbox.R;

public final class ItemAuthSignatureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a plain View, so the lookup accepts whatever view type carries the divider id.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatImageView ivSelect;

  @NonNull
  public final AppCompatTextView tvChip;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ItemAuthSignatureBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final View divider, @NonNull final AppCompatImageView ivIcon,
      @NonNull final AppCompatImageView ivSelect, @NonNull final AppCompatTextView tvChip,
      @NonNull final AppCompatTextView tvDescription, @NonNull final AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivIcon = ivIcon;
    this.ivSelect = ivSelect;
    this.tvChip = tvChip;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAuthSignatureBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAuthSignatureBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The row is inflated detached and added to parent only when attachToParent is true, so bind
    // always gets the row root.
    final View root = inflater.inflate(R.layout.item_auth_signature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAuthSignatureBinding bind(@NonNull final View rootView) {
    int id;
    // There are six lookups, in the order divider, ivIcon, ivSelect, tvChip, tvDescription,
    // tvTitle, and the first null breaks out. If tvChip is missing, tvDescription and tvTitle are
    // never searched and the error names tvChip.
    missingId: {
      id = R.id.divider;
      final View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      final AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivSelect;
      final AppCompatImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.tvChip;
      final AppCompatTextView tvChip = ViewBindings.findChildViewById(rootView, id);
      if (tvChip == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      final AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      final AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast requires the row root to be a
      // ConstraintLayout, or it throws ClassCastException.
      return new ItemAuthSignatureBinding((ConstraintLayout) rootView, divider, ivIcon, ivSelect,
          tvChip, tvDescription, tvTitle);
    }
    // getResourceName converts the id left by the break into its full name for the exception
    // message.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
