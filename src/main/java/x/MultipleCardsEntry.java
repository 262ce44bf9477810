package x;

/** One card of the multiple-cards payment form (MultipleCreditCardView.getCards). */
public class MultipleCardsEntry {
}
