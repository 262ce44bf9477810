/*
 * Connects the credential-selection fragment layout to typed fields for its continue button, chat
 * redirect, credentials list and title. Callers either inflate it or pass an existing root to
 * bind, then read the public fields; getRoot returns the root ConstraintLayout.
 */
package br.com.prisavex.features.authenticator.toolbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.prisavex.design.buttons.SkyButton;
import br.com.prisavex.design.components.RedirectView;
import br.com.prisavex.features.authenticator.toolbox.R;

public final class FragmentAuthCredentialSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SkyButton btContinue;

  @NonNull
  public final RedirectView redirectChat;

  @NonNull
  public final RecyclerView rvCredentials;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Only bind calls this, so each field is known to be non-null.
   */
  private FragmentAuthCredentialSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull SkyButton btContinue, @NonNull RedirectView redirectChat,
      @NonNull RecyclerView rvCredentials, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btContinue = btContinue;
    this.redirectChat = redirectChat;
    this.rvCredentials = rvCredentials;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAuthCredentialSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuthCredentialSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's LayoutParams, but attaching is left to the
    // addView below so the returned view is the layout root.
    View root = inflater.inflate(R.layout.fragment_auth_credential_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAuthCredentialSelectionBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was missing.
    int id;
    missingId: {
      // Lookups run in alphabetical id order and stop at the first miss; if both redirectChat and
      // tvTitle are absent, only redirectChat is reported.
      id = R.id.btContinue;
      SkyButton btContinue = ViewBindings.findChildViewById(rootView, id);
      if (btContinue == null) {
        break missingId;
      }

      id = R.id.redirectChat;
      RedirectView redirectChat = ViewBindings.findChildViewById(rootView, id);
      if (redirectChat == null) {
        break missingId;
      }

      id = R.id.rvCredentials;
      RecyclerView rvCredentials = ViewBindings.findChildViewById(rootView, id);
      if (rvCredentials == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type raises
      // ClassCastException here.
      return new FragmentAuthCredentialSelectionBinding((ConstraintLayout) rootView, btContinue,
          redirectChat, rvCredentials, tvTitle);
    }
    // Reached only through a break; getResourceName turns the integer id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
