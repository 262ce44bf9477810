/*
 * Holds the view binding for the header row and writes the given title into its text view on each
 * bind.
 */
package br.com.prisavex.features.authenticator.toolbox.signup.ui.credential.adapter.header;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import br.com.prisavex.features.authenticator.toolbox.databinding.ItemAuthCredentialHeaderBinding;

import org.jetbrains.annotations.NotNull;

public final class CredentialHeaderViewHolder extends RecyclerView.ViewHolder {

   private final ItemAuthCredentialHeaderBinding binding;

   public CredentialHeaderViewHolder(@NotNull View itemView) {
      super(itemView);
      // The binding is made once per holder, so onBind only sets the text and does no view
      // lookups.
      ItemAuthCredentialHeaderBinding itemBinding = ItemAuthCredentialHeaderBinding.bind(itemView);
      this.binding = itemBinding;
   }

   public final void onBind(@NotNull String title) {
      this.binding.tvTitle.setText((CharSequence) title);
   }
}
