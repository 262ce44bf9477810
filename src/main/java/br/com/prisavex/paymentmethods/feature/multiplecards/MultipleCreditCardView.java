/*
 * Declares what a screen for paying with several credit cards must offer. This covers the loading
 * indicator, adding, removing, selecting and enabling card entries by position, and updating
 * totals and per-card values. It also covers errors, the keyboard and showing a receipt. The
 * selected card index is held by the implementation and is read and written through it.
 */
package br.com.prisavex.paymentmethods.feature.multiplecards;

import android.widget.EditText;

import br.com.prisavex.models.paymentmethods.api.model.CreditCard;
import br.com.prisavex.models.paymentmethods.model.ReceiptData;

import java.math.BigDecimal;
import java.util.ArrayList;

import x.CardOption;
import x.MaskedCardNumber;
import x.MultipleCardsEntry;
import x.CardAmount;

public interface MultipleCreditCardView {

    void hideLoading();

    void showLoading();

    void setCardEnabled(boolean isEnabled, int position);

    /**
     * Implementations may throw ClassNotFoundException, so every caller must handle it.
     */
    void navigateToNextScreen() throws ClassNotFoundException;

    ArrayList<MultipleCardsEntry> getCards();

    /**
     * The updateAll flag lets one call change every card's amount instead of only the card at
     * index.
     */
    void updateAmount(
            BigDecimal total,
            int index,
            boolean updateAll
    );

    void showError(Throwable error);

    void showUnexpectedError(Throwable error);

    void refreshCards();

    void addCard(
            MaskedCardNumber hiddenPan,
            CardAmount cardAmount,
            CreditCard creditCard,
            int installments
    );

    void removeCard(int position);

    void clearCards();

    ArrayList<CardOption> getCardOptions();

    void updateCardNumber(String number, int position);

    void selectCard(int position);

    void hideKeyboard();

    /**
     * The per-card value arrives as whole cents in an int, and the transaction total as a float.
     */
    void showCardValues(
            int cardIndex,
            int installments,
            int valueCents,
            float transactionTotal,
            String cardNumber
    );

    void setAmountInput(CardAmount cardAmount, EditText editText);

    void showReceipt(ReceiptData pixQrCode);

    int getSelectedCardIndex();

    void setSelectedCardIndex(int selectedCardIndex);
}
