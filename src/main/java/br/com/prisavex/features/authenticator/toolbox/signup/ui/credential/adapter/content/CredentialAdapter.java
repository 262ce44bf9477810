/*
 * Feeds a RecyclerView with CredentialItem rows. Items come in through ListAdapter's submitted
 * list and are diffed with CredentialItemDiff. Each row is inflated from item_auth_credential and
 * bound by a CredentialViewHolder. The selection callback given to the constructor is passed
 * unchanged to every view holder the adapter creates, so a tap on any row reports that row's item
 * to the same callback.
 */
package br.com.prisavex.features.authenticator.toolbox.signup.ui.credential.adapter.content;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;

import br.com.prisavex.features.authenticator.toolbox.R;
import br.com.prisavex.features.authenticator.toolbox.signatureSelection.data.CredentialItem;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

import kotlin.Unit;
import x.ViewGroupExt;

public final class CredentialAdapter extends ListAdapter<CredentialItem, CredentialViewHolder> {

   private final Function1<CredentialItem, Unit> onSelectCredential;

   public CredentialAdapter(@NotNull Function1<? super CredentialItem, Unit> onSelectCredential) {
      super(CredentialItemDiff.INSTANCE);
      this.onSelectCredential = (Function1<CredentialItem, Unit>) onSelectCredential;
      // Stable ids let RecyclerView keep row views tied to items across list updates, so getItemId
      // must return a distinct, unchanging value for each item.
      setHasStableIds(true);
   }

   /**
    * The id string is parsed as a decimal long, so an id of "42" gives 42L. An id that is not
    * numeric throws NumberFormatException.
    */
   public long getItemId(int position) {
      return Long.parseLong(this.getItem(position).getId());
   }

   @NotNull
   public CredentialViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
      View v = ViewGroupExt.inflate(parent, R.layout.item_auth_credential, false, 2, (Object) null);
      Function1<CredentialItem, Unit> onSelectCredential = this.onSelectCredential;
      return new CredentialViewHolder(v, onSelectCredential);
   }

   public void onBindViewHolder(@NotNull CredentialViewHolder holder, int position) {
      Object item = this.getItem(position);
      holder.onBind((CredentialItem) item);
   }
}
