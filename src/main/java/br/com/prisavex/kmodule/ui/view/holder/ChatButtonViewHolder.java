/*
 * Drives a single button whose label and click action depend on the bound message. For a
 * SupportLinkMessage, the subtype is mapped to a PaymentAction that calls one of three link
 * callbacks, and unmapped subtypes fall back to onCarouselClicked. An OutOfScopeMessage also leads
 * to onCarouselClicked. For a PaymentMethod, the payment type picks a price label and a handler
 * that disables the button before notifying the listener. The last bound message of each kind
 * stays in its own field, and the click handlers read it from there.
 */
package br.com.prisavex.kmodule.ui.view.holder;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.Button;

import br.com.prisavex.kmodule.R2;
import br.com.prisavex.kmodule.model2.OutOfScopeMessage;
import br.com.prisavex.kmodule.model2.PaymentMethod;
import br.com.prisavex.kmodule.model2.SupportLinkMessage;
import br.com.prisavex.kmodule.model2.Typed;
import br.com.prisavex.kmodule.ui.chat2.ChatListener;

public class ChatButtonViewHolder extends BaseChatViewHolder {

  private Button button;
  private PaymentMethod card;
  private SupportLinkMessage payment;
  private OutOfScopeMessage item;
  private ChatListener listener;
  private PaymentActionHandler pendingAction;

  public ChatButtonViewHolder(View itemView, ChatListener listener) {
    super(itemView);
    this.listener = listener;
  }

  @Override
  protected void bindViews(View itemView) {
    button = itemView.findViewById(R2.ViewIds.button_k_chat);
    button.setOnClickListener(this::onMainClick);
  }

  private void onMainClick(final View view) {
    // pendingAction is non-null only after a SupportLinkMessage whose subtype actionFor maps.
    // Otherwise the click reports the stored OutOfScopeMessage.
    if (pendingAction != null) {
      pendingAction.execute(listener,payment);
    } else {
      listener.onCarouselClicked(item);
    }
  }

  @Override
  @SuppressLint("SetTextI18n")
  public void bind(Typed output) {
    if (output instanceof SupportLinkMessage) {
      payment = (SupportLinkMessage) output;
      // getSubType must not return null, because a switch on a null enum throws
      // NullPointerException.
      pendingAction = actionFor(payment.getSubType());
      button.setText(payment.getButtonLabel());
      // The main click handler is set again because a PaymentMethod bind on this recycled holder
      // may have replaced it with a payment handler.
      button.setOnClickListener(this::onMainClick);
      button.setEnabled(true);
    } else if(output instanceof OutOfScopeMessage){
      item = (OutOfScopeMessage) output;
      pendingAction = null;
      button.setText(item.getLabel());
      button.setOnClickListener(this::onMainClick);
      button.setEnabled(true);
    }

    // This check is separate from the chain above. A PaymentMethod overrides the label and
    // listener set there, and payment types other than 1, 2 or 3 leave both as they were.
    if (output instanceof PaymentMethod) {
      card = (PaymentMethod) output;
      if(card.getPaymentType() == 1) {
        // For example, price 49.9 gives the label "R$ 49.9".
        button.setText("R$ " + card.getPrice());
        button.setOnClickListener(this::onPayClick);
      } else if(card.getPaymentType() == 2) {
        // For example, installment 3 and price 16.63 give "3 x R$ 16.63".
        button.setText(card.getInstallment() + " x " + "R$ " + card.getPrice());
        button.setOnClickListener(this::onSecondaryClick);
      } else if(card.getPaymentType() == 3) {
        button.setText("Pagar agora");
        button.setOnClickListener(this::onTertiaryClick);
      }
    }
  }

  private void onPayClick(final View view) {

    // The button is disabled before the callback so a second tap cannot send the same choice
    // again.
    disableButton(button);
    listener.onSuggestionClicked(card);
  }

  private void onSecondaryClick(final View view) {
    disableButton(button);
    listener.onSuggestionClicked(card);
  }

  private void onTertiaryClick(final View view) {
    disableButton(button);
    // Unlike the other two payment handlers, this one passes no card to the listener.
    listener.onPaymentSuccess();
  }

  private void disableButton(Button button) {
    button.setEnabled(false);
    button.setClickable(false);
  }

  /**
   * Maps each handled scope to its action. Any other scope yields null, which makes onMainClick
   * fall back to onCarouselClicked.
   */
  private PaymentActionHandler actionFor(SupportLinkMessage.SupportLinkScope scope) {
    switch (scope) {
      case SCOPE_QUERO_ASSINAR:
        return PaymentAction.ACTION_QUERO_ASSINAR;
      case SCOPE_MEUS_PACOTE:
        return PaymentAction.ACTION_MEUS_PACOTE;
      case SCOPE_BANDA_LARGA:
        return PaymentAction.ACTION_BANDA_LARGA;
      default:
        return null;
    }
  }

  /**
   * Each constant supplies its own execute body, so the holder calls execute without another
   * switch.
   */
  private enum PaymentAction implements PaymentActionHandler {
    ACTION_QUERO_ASSINAR {
      @Override
      public void execute(ChatListener listener,SupportLinkMessage payment) {
        listener.onLinkCopied(payment);
      }
    },
    ACTION_MEUS_PACOTE {
      @Override
      public void execute(ChatListener listener,SupportLinkMessage payment) {
        listener.onLinkClicked(payment);
      }
    },
    ACTION_BANDA_LARGA {
      @Override
      public void execute(ChatListener listener,SupportLinkMessage payment) {
        listener.onLinkOpened(payment);
      }
    }
  }

  private interface PaymentActionHandler {
    void execute(ChatListener listener,SupportLinkMessage payment);
  }
}
