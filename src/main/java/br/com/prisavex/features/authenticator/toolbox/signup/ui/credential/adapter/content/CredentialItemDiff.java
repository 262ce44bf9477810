/*
 * Tells ListAdapter how to diff two CredentialItem lists. Rows match by id, and a matched row is
 * rebound only when the items differ by equals. One shared instance is used because the callback
 * keeps no state.
 */
package br.com.prisavex.features.authenticator.toolbox.signup.ui.credential.adapter.content;

import androidx.recyclerview.widget.DiffUtil;

import br.com.prisavex.features.authenticator.toolbox.signatureSelection.data.CredentialItem;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;

public final class CredentialItemDiff extends DiffUtil.ItemCallback<CredentialItem> {

   public static final CredentialItemDiff INSTANCE = new CredentialItemDiff();

   private CredentialItemDiff() {
   }

   public boolean areItemsTheSame(@NotNull CredentialItem oldItem, @NotNull CredentialItem newItem) {
      // Objects.equals treats two null ids as the same item.
      return Objects.equals(oldItem.getId(), newItem.getId());
   }

   public boolean areContentsTheSame(@NotNull CredentialItem oldItem, @NotNull CredentialItem newItem) {
      // Uses CredentialItem's own equals, so whatever that method compares decides whether a
      // matched row is redrawn.
      return Objects.equals(oldItem, newItem);
   }
}
