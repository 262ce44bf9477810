package x;

/** The masked number of a card added to the multiple-cards payment form (MultipleCreditCardView.addCard). */
public class MaskedCardNumber {
}
