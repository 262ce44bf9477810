/*
 * Draws one credential row and turns taps on it into a call to the selection callback. Each onBind
 * sets the click handlers again, picks the mail or cellphone icon, sets the credential text and
 * sets the radio button's checked state from the item. A recycled view therefore shows the new
 * item's icon, text and check state. A tap on the row is forwarded to the radio button, and the
 * radio button's listener passes the currently bound item to the callback.
 */
package br.com.prisavex.features.authenticator.toolbox.signup.ui.credential.adapter.content;

import android.view.View;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.recyclerview.widget.RecyclerView;

import br.com.prisavex.features.authenticator.toolbox.R;
import br.com.prisavex.features.authenticator.toolbox.databinding.ItemAuthCredentialBinding;
import br.com.prisavex.features.authenticator.toolbox.signatureSelection.data.CredentialItem;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

import kotlin.Unit;

public final class CredentialViewHolder extends RecyclerView.ViewHolder {

   private final ItemAuthCredentialBinding binding;
   private final Function1<CredentialItem, Unit> onSelectCredential;

   public CredentialViewHolder(@NotNull View itemView, @NotNull Function1<? super CredentialItem, Unit> onSelectCredential) {
      super(itemView);
      this.onSelectCredential = (Function1<CredentialItem, Unit>) onSelectCredential;
      // The binding is created once per holder and reused by every later bind.
      ItemAuthCredentialBinding itemBinding = ItemAuthCredentialBinding.bind(itemView);
      this.binding = itemBinding;
   }

   public final void onBind(@NotNull CredentialItem item) {
      ItemAuthCredentialBinding itemBinding = this.binding;
      // The row listener holds no item because it only forwards the click to rbSelect. The
      // listener tied to a specific item is the one set on the radio button.
      this.handleItemClick(itemBinding);
      this.handleCredentialIcon(itemBinding, item);
      this.handleCredentialText(itemBinding, item);
      this.handleRadioButtonBehaviour(itemBinding, item);
   }

   private final void handleItemClick(ItemAuthCredentialBinding itemBinding) {
      itemBinding.getRoot().setOnClickListener(view -> onRootClicked(itemBinding, view));
   }

   // A click anywhere on the row acts as a click on its radio button.
   private static final void onRootClicked(ItemAuthCredentialBinding itemBinding, View view) {
      itemBinding.rbSelect.performClick();
   }

   private final void handleCredentialIcon(ItemAuthCredentialBinding itemBinding, CredentialItem item) {
      if (item.getCredential().isEmail()) {
         itemBinding.ivIcon.setImageResource(R.drawable.ic_mail);
      } else {
         itemBinding.ivIcon.setImageResource(R.drawable.ic_cellphone);
      }

   }

   private final void handleCredentialText(ItemAuthCredentialBinding itemBinding, CredentialItem item) {
      itemBinding.tvCredential.setText((CharSequence) item.getCredential().getValue());
   }

   private final void handleRadioButtonBehaviour(ItemAuthCredentialBinding itemBinding, CredentialItem item) {
      AppCompatRadioButton rbSelect = itemBinding.rbSelect;
      // setChecked does not go through the click listener, so binding a row never reports a
      // selection.
      rbSelect.setChecked(item.isSelected());
      // The lambda captures the item from this bind, so after recycling a click reports the newly
      // bound item, not the old one.
      rbSelect.setOnClickListener(view -> onRadioButtonClicked(this, item, view));
   }

   private static final void onRadioButtonClicked(CredentialViewHolder holder, CredentialItem item, View view) {
      // The holder does not uncheck other rows. Any change across rows shows only when items are
      // bound again with new isSelected values.
      holder.onSelectCredential.invoke(item);
   }
}
