/*
 * Looks up the logo image, the number text and the two indicator images of a card row by resource
 * id and assigns them to the holder. unbind sets all four fields back to null. The constructor
 * must run before the holder is used, and unbind may run only once: it clears the stored target,
 * so a second call throws.
 */
package br.com.prisavex.selfcare.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import br.com.prisavex.selfcare.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SelectCreditCardAdapter$CreditCardViewHolder_ViewBinding implements Unbinder {
  private SelectCreditCardAdapter.CreditCardViewHolder target;

  @UiThread
  public SelectCreditCardAdapter$CreditCardViewHolder_ViewBinding(
      SelectCreditCardAdapter.CreditCardViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or its view has another type, naming the quoted
    // field in the message.
    target.imgCartao = Utils.findRequiredViewAsType(source, R.id.img_cartao, "field 'imgCartao'", ImageView.class);
    target.txtCardNumber = Utils.findRequiredViewAsType(source, R.id.txt_card_number, "field 'txtCardNumber'", TextView.class);
    target.imgSeta = Utils.findRequiredViewAsType(source, R.id.img_seta, "field 'imgSeta'", ImageView.class);
    target.imgLixeira = Utils.findRequiredViewAsType(source, R.id.img_lixeira, "field 'imgLixeira'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectCreditCardAdapter.CreditCardViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is nulled before the fields so that any later unbind fails at the null check
    // above.
    this.target = null;

    target.imgCartao = null;
    target.txtCardNumber = null;
    target.imgSeta = null;
    target.imgLixeira = null;
  }
}
