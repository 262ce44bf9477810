/*
 * Supplies a single header row, inflated from item_auth_credential_header, that shows the title
 * given at construction. The title stays fixed for the adapter's whole life, since the field is
 * final and no setter exists.
 */
package br.com.prisavex.features.authenticator.toolbox.signup.ui.credential.adapter.header;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import br.com.prisavex.features.authenticator.toolbox.R;

import org.jetbrains.annotations.NotNull;

import x.ViewGroupExt;

public final class CredentialHeaderAdapter extends RecyclerView.Adapter<CredentialHeaderViewHolder> {

   @NotNull
   private final String title;

   public CredentialHeaderAdapter(@NotNull String title) {
      super();
      this.title = title;
   }

   @NotNull
   public CredentialHeaderViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
      return new CredentialHeaderViewHolder(ViewGroupExt.inflate(parent, R.layout.item_auth_credential_header, false, 2, (Object) null));
   }

   public void onBindViewHolder(@NotNull CredentialHeaderViewHolder holder, int position) {
      holder.onBind(this.title);
   }

   public int getItemCount() {
      // There is always exactly one row, so onBindViewHolder is only called with position 0 and
      // ignores it.
      return 1;
   }
}
