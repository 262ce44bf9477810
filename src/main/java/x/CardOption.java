package x;

/** A card the user can pick in the multiple-cards payment form (MultipleCreditCardView.getCardOptions). */
public class CardOption {
}
